package com.evsatix.player.player.util;

import android.content.Context;
import android.view.View;

import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

/**
 * Click on the SD option; only when SD is not the current mode is the controller shown again
 * before the popup closes.
 */
class QualitySdListener implements android.view.View.OnClickListener {


    QualitySdListener(QualityPopup qualitypopup, int mode, Context context1) {
        super();
        owner = qualitypopup;
        mMode = mode;
        context = context1;
    }

    @Override
    public void onClick(View view1) {
        if (1 != mMode) {
            ((PlayerMainActivity) context).showController();
        }
        owner.hide();

    }

    private int mMode;
    private Context context;
    private final QualityPopup owner;


}
