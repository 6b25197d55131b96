// Stand-in for the InMobi ad SDK (not served by any registry): an ad unit, as its own
// event classes call it. It loads nothing.
package com.inmobi.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AdUnit {
    private final Map<Object, Listener> listeners = new HashMap<>();
    private final AdConfig config = new AdConfig();
    private long placementId;
    private String adType;
    private boolean destroyed;
    View renderedView;

    void runScheduledTask() {
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Empty in this stub, so no ad is fetched and no listener is called, unlike the SDK's ad unit,
     * which requests an ad.
     */
    void load(boolean force) {
    }

    Listener getListener(Object key) {
        return listeners.get(key);
    }

    Listener removeListener(Object key) {
        return listeners.remove(key);
    }

    long getPlacementId() {
        return placementId;
    }

    String getAdType() {
        return adType;
    }

    AdConfig getConfig() {
        return config;
    }

    void reportEvent(String category, String eventName, Map<String, Object> data) {
    }

    void handleDismiss() {
    }

    public interface Listener {
        void onAdAvailabilityChanged(AdUnit adUnit, boolean available);

        void onAdPrepared(AdUnit adUnit);

        void onAdLoadSucceeded();

        void onAdLoadFailed(AdUnit adUnit, AdError error);

        void onAdWillDisplay();

        void onAdDisplayFailed();

        void onAdDisplayed();

        void onAdDismissed();

        void onAdInteraction(Map<Object, Object> data);

        void onUserLeftApplication();

        void onAdDataReceived(Map<Object, Object> data);

        void onAdReceived();
    }
}
