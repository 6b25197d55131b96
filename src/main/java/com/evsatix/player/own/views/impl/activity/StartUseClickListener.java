package com.evsatix.player.own.views.impl.activity;

import android.view.View;

import com.evsatix.player.PlayerApplication;

/**
 * Ends the first use: the overlay fades out and is not shown again.
 */
class StartUseClickListener implements View.OnClickListener {
    final PrivateScopeSettingActivity activity;

    StartUseClickListener(PrivateScopeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((PlayerApplication) activity.getApplicationContext()).setFirstOpen(false);
        activity.llFirstUse.startAnimation(activity.fadeOutAnimation);
    }
}
