/*
 * Relays ad unit callbacks to the banner, mostly as numbered messages on the banner's handler: 2
 * for a load failure carrying the error, 3 for displayed, 4 for dismissed, 5 for interaction data,
 * 6 for the user leaving the app and 7 for ad data. A successful load instead runs a
 * BannerSuccessRunnable on the main thread. Load failures and dismissals also ask the banner to
 * schedule a refresh. Callbacks with empty bodies have no effect for banners.
 */
package com.inmobi.ads;

import android.os.Message;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;

import java.util.Map;

class BannerAdListener implements AdUnit.Listener {
    final InMobiBanner banner;

    BannerAdListener(final InMobiBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAdAvailabilityChanged(final AdUnit adUnit, final boolean available) {
    }

    @Override
    public void onAdPrepared(final AdUnit adUnit) {
    }

    @Override
    public void onAdLoadSucceeded() {
        try {
            // Delivery is skipped once the current ad unit is destroyed; a null ad unit does not
            // block it.
            if (this.banner.adUnit != null && this.banner.adUnit.isDestroyed()) {
                return;
            }
            this.banner.runOnMainThread(new BannerSuccessRunnable(this));
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, InMobiBanner.TAG, "Encountered unexpected error in loading banner ad");
            Logger.log(LogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$2.onAdLoadSucceeded() handler threw unexpected error: " + ex.getMessage());
        }
    }

    @Override
    public void onAdLoadFailed(final AdUnit adUnit, final AdError adError) {
        try {
            final Message obtain = Message.obtain();
            obtain.what = 2;
            // The error is the message payload, so the handler receives the failure reason along
            // with code 2.
            obtain.obj = adError;
            this.banner.handler.sendMessage(obtain);
            // Scheduling the refresh after queuing the failure keeps the banner's refresh cycle
            // going after a failed load.
            this.banner.scheduleRefresh();
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, InMobiBanner.TAG, "Encountered unexpected error in loading banner ad");
            Logger.log(LogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$2.onAdLoadFailed() handler threw unexpected error: " + ex.getMessage());
        }
    }

    @Override
    public void onAdWillDisplay() {
    }

    @Override
    public void onAdDisplayFailed() {
    }

    @Override
    public void onAdDisplayed() {
        this.banner.handler.sendEmptyMessage(3);
    }

    @Override
    public void onAdDismissed() {
        try {
            this.banner.scheduleRefresh();
            // The refresh is scheduled before the dismiss message is sent; an exception from
            // either step is logged here and not rethrown.
            this.banner.handler.sendEmptyMessage(4);
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, InMobiBanner.TAG, "Encountered unexpected error in closing banner ad");
            Logger.log(LogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$2.onAdDismissed() handler threw unexpected error: " + ex.getMessage());
        }
    }

    @Override
    public void onAdInteraction(Map<Object, Object> data) {
        final Message obtain = Message.obtain();
        obtain.what = 5;
        // The interaction map is passed on as the same object, not copied.
        obtain.obj = data;
        this.banner.handler.sendMessage(obtain);
    }

    @Override
    public void onUserLeftApplication() {
        this.banner.handler.sendEmptyMessage(6);
    }

    @Override
    public void onAdDataReceived(Map<Object, Object> data) {
        final Message obtain = Message.obtain();
        obtain.what = 7;
        obtain.obj = data;
        this.banner.handler.sendMessage(obtain);
    }

    @Override
    public void onAdReceived() {
    }
}
