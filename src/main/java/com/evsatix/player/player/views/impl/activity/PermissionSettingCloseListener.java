/*
 * Close button of the permission settings screen. It finishes the activity without requesting
 * anything or recording a prompt flag.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class PermissionSettingCloseListener implements View.OnClickListener {
    final PremissionSettingActivity activity;

    PermissionSettingCloseListener(PremissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
