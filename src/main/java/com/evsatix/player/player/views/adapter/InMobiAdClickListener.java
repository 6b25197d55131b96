/*
 * Handles a tap on a native ad row by calling a on the InMobiNative captured at bind time, with a
 * null map.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.inmobi.ads.InMobiNative;

import java.util.Map;

class InMobiAdClickListener implements View.OnClickListener {

    final HotVideoAdapter adapter;
    final InMobiNative nativeAd;

    InMobiAdClickListener(HotVideoAdapter adapter, InMobiNative nativeAd) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View v) {
        // A null ad makes the tap do nothing.
        if (nativeAd != null) {
            nativeAd.a((Map<String, String>) null);
        }
    }

}
