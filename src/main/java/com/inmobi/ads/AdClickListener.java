/*
 * Forwards a click on the view to the controller's ad handler as an ad click, passing the ad unit
 * given at construction.
 */
package com.inmobi.ads;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final NativeVideoController controller;
    final NativeAdUnit ad;

    AdClickListener(NativeVideoController controller, NativeAdUnit ad) {
        this.controller = controller;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        controller.adHandler.onAdClicked(ad);
    }
}
