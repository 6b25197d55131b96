/*
 * Forwards container callbacks to the ad unit listener registered under the holder's key, and
 * skips each call when no listener is found. Dismissal is handled differently: it is posted to the
 * main looper as a DismissRunnable, which clears the rendered view and removes the listener. Event
 * reports go straight to the ad unit, not to a listener.
 */
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;

import java.util.HashMap;
import java.util.Map;

class ContainerListener implements AdContainer.Listener {
    final AdUnitHolder holder;

    ContainerListener(AdUnitHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdWillDisplay() {
        // The listener is looked up again on every callback, so once dismissal removes it, later
        // callbacks reach nobody.
        final AdUnit.Listener listener = this.holder.adUnit.getListener(this.holder.key);
        if (listener != null) {
            listener.onAdWillDisplay();
        }
    }

    @Override
    public void onAdDisplayed() {
        Logger.log(LogLevel.DEBUG, "InMobi", "Successfully displayed Interstitial for placement id: " + this.holder.adUnit.getPlacementId());
        final AdUnit.Listener listener = this.holder.adUnit.getListener(this.holder.key);
        if (listener != null) {
            listener.onAdDisplayed();
        }
    }

    @Override
    public void onAdRendered() {
    }

    @Override
    public void onAdInteraction() {
        Logger.log(LogLevel.DEBUG, "InMobi", "Ad interaction for placement id: " + this.holder.adUnit.getPlacementId());
        final AdUnit.Listener listener = this.holder.adUnit.getListener(this.holder.key);
        if (listener != null) {
            // The container supplies no interaction data, so null is passed on as the map.
            listener.onAdInteraction(null);
        }
    }

    @Override
    public void onAdDismissed() {
        Logger.log(LogLevel.DEBUG, "InMobi", "Interstitial ad dismissed for placement id: " + this.holder.adUnit.getPlacementId());
        // A handler on the main looper makes the dismiss work run on the UI thread, whichever
        // thread the container calls from.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DismissRunnable(this));
    }

    @Override
    public void onAdDataReceived(final Map<String, String> map) {
        final AdUnit.Listener listener = this.holder.adUnit.getListener(this.holder.key);
        if (listener != null) {
            // The entries are copied into a new HashMap, so the receiver does not share the
            // container's map.
            listener.onAdDataReceived(new HashMap(map));
        }
    }

    @Override
    public void onUserLeftApplication() {
        final AdUnit.Listener listener = this.holder.adUnit.getListener(this.holder.key);
        if (listener != null) {
            listener.onUserLeftApplication();
        }
    }

    @Override
    public void onEventReported(final String category, final String eventName, final Map<String, Object> map) {
        this.holder.adUnit.reportEvent(category, eventName, map);
    }
}
