// Stand-in for the InMobi ad SDK (not served by any registry): what shows an ad, and its
// listener.
package com.inmobi.ads;

import java.util.Map;

public interface AdContainer {
    interface Listener {
        void onAdWillDisplay();

        void onAdDisplayed();

        void onAdRendered();

        void onAdInteraction();

        void onAdDismissed();

        void onAdDataReceived(Map<String, String> data);

        void onUserLeftApplication();

        void onEventReported(String category, String eventName, Map<String, Object> data);
    }
}
