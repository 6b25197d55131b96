package com.evsatix.player.player.util;

import android.content.Context;
import android.view.View;

import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

/**
 * Click on the SD option; only when SD is not the current quality is the quality switched, and
 * then the popup closes.
 */
class QualitySdListener implements android.view.View.OnClickListener {


    QualitySdListener(QualityPopup popup, int mode, Context context) {
        super();
        owner = popup;
        mMode = mode;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (1 != mMode) {
            ((PlayerMainActivity) context).toggleQuality();
        }
        owner.hide();

    }

    private int mMode;
    private Context context;
    private final QualityPopup owner;


}
