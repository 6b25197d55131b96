/*
 * Click handler for location on the permission settings screen. When ACCESS_COARSE_LOCATION isn't
 * granted, it calls the activity's requestPermission and then records the location prompt in
 * PermissionPromptStore. It does nothing if the permission is already granted.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.view.View;

import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.utils.PermissionUtils;

class LocationPermissionClickListener implements View.OnClickListener {
    final PremissionSettingActivity activity;

    LocationPermissionClickListener(PremissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            activity.requestPermission();
            PermissionPromptStore.setLocationPrompted(true);
        }
    }
}
