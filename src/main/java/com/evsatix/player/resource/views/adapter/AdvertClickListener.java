/*
 * Click handler for an InMobi native ad row. It reports the click to the ad SDK, which opens the
 * ad's landing page; it passes no extra parameters. If the ad is null, the click does nothing.
 */
package com.evsatix.player.resource.views.adapter;

import android.view.View;

import com.inmobi.ads.InMobiNative;

import java.util.Map;

class AdvertClickListener implements View.OnClickListener {

    final UserSpaceAdapter adapter;
    final InMobiNative nativeAd;

    AdvertClickListener(UserSpaceAdapter adapter, InMobiNative nativeAd) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View v) {
        if (nativeAd != null) {
            nativeAd.reportAdClickAndOpenLandingPage((Map<String, String>) null);
        }
    }
}
