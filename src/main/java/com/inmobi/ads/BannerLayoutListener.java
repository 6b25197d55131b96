/*
 * Records the banner's measured width and height, converted from pixels to dp, on each global
 * layout pass. Once the banner reports a valid size, the listener unregisters itself so that later
 * layouts stop updating the size.
 */
package com.inmobi.ads;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;
import com.inmobi.commons.core.utilities.info.DisplayInfo;

class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InMobiBanner banner;

    BannerLayoutListener(final InMobiBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onGlobalLayout() {
        try {
            this.banner.measuredWidth = DisplayInfo.pxToDp(this.banner.getMeasuredWidth());
            this.banner.measuredHeight = DisplayInfo.pxToDp(this.banner.getMeasuredHeight());
            // While the size is invalid the listener stays registered, so a zero size from an
            // early pass is measured again on the next layout.
            if (this.banner.hasValidSize()) {
                // removeOnGlobalLayoutListener exists only from API 16 (Jelly Bean); older devices
                // need the older removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    this.banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    this.banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        } catch (Exception ex) {
            Logger.log(LogLevel.ERROR, InMobiBanner.TAG, "InMobiBanner$1.onGlobalLayout() handler threw unexpected error");
            Logger.log(LogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$1.onGlobalLayout() handler threw unexpected error: " + ex.getMessage());
        }
    }
}
