/*
 * Requests the phone-state permission on tap when it is missing. It records no prompt flag
 * afterwards, so repeated taps behave the same every time.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.view.View;

import com.evsatix.player.utils.PermissionUtils;

class PhoneStatePermissionClickListener implements View.OnClickListener {
    final PremissionSettingActivity activity;

    PhoneStatePermissionClickListener(PremissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            activity.requestPermission();
        }
    }
}
