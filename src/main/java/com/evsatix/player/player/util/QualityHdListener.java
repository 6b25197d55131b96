package com.evsatix.player.player.util;

import android.content.Context;
import android.view.View;

import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

/**
 * Click on the HD option; only when HD is not the current mode is the controller shown again
 * before the popup closes.
 */
class QualityHdListener implements android.view.View.OnClickListener {

    QualityHdListener(QualityPopup qualitypopup, int mode, Context context1) {
        super();
        owner = qualitypopup;
        mMode = mode;
        context = context1;
    }

    @Override
    public void onClick(View view1) {
        if (2 != mMode) {
            ((PlayerMainActivity) context).showController();
        }
        owner.hide();
    }


    private int mMode;
    private Context context;
    private final QualityPopup owner;



}
