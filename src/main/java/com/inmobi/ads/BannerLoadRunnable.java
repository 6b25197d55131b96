/*
 * Performs one banner load. With a valid size it prepares the ad unit and, if loading is allowed,
 * loads the current ad with the force flag. Without a valid size it reports an internal-error load
 * failure through the banner's listener.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;

class BannerLoadRunnable implements Runnable {
    final InMobiBanner banner;
    final boolean force;

    BannerLoadRunnable(final InMobiBanner banner, final boolean force) {
        this.banner = banner;
        this.force = force;
    }

    @Override
    public void run() {
        try {
            if (this.banner.hasValidSize()) {
                this.banner.prepareAdUnit();
                if (this.banner.canLoadAd()) {
                    this.banner.currentAd.load(this.force);
                }
            } else {
                Logger.log(LogLevel.ERROR, InMobiBanner.TAG, "The height or width of the banner can not be determined");
                // prepareAdUnit is skipped on this path, so the failure is reported against
                // whatever currentAd already holds.
                this.banner.listener.onAdLoadFailed(this.banner.currentAd, new AdError(AdError.Code.INTERNAL_ERROR));
            }
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, InMobiBanner.TAG, "SDK encountered unexpected error while loading an ad");
            Logger.log(LogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$4.run() threw unexpected error: " + ex.getMessage());
        }
    }
}
