// Stand-in for the InMobi ad SDK (not served by any registry): what renders an ad view and
// tracks its impressions.
package com.inmobi.ads;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdViewTracker {
    public abstract View getContainerView();

    public abstract View inflateView(View view, ViewGroup parent, boolean attachToParent);

    public abstract View getAdView();

    public abstract void startTrackingForImpression(ImpressionSettings.Options options, View... views);

    public abstract void stopTrackingForImpression();

    public abstract void onAdEvent(AdRenderer.Event event);

    public void destroy() {
    }
}
