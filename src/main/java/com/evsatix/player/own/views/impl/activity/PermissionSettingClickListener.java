/*
 * Opens the permission settings screen, which lives in the player package, from the main settings
 * screen; the intent carries no extras.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.player.views.impl.activity.PremissionSettingActivity;

class PermissionSettingClickListener implements View.OnClickListener {
    final SettingMainActivity activity;

    PermissionSettingClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PremissionSettingActivity.class));
    }
}
