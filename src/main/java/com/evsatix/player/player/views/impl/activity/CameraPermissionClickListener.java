/*
 * Click handler on the permission settings screen for the camera. When the camera permission isn't
 * granted yet, it asks the activity to request permission and then records the camera prompt in
 * PermissionPromptStore. A tap while the permission is already granted does nothing.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.view.View;

import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.utils.PermissionUtils;

class CameraPermissionClickListener implements View.OnClickListener {
    final PremissionSettingActivity activity;

    CameraPermissionClickListener(PremissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
            activity.requestPermission();
            PermissionPromptStore.setCameraPrompted(true);
        }
    }
}
