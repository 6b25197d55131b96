/*
 * Storage click handler on the permission settings screen. When WRITE_EXTERNAL_STORAGE isn't
 * granted, it calls the activity's requestPermission and then sets the general permission-prompted
 * flag in PermissionPromptStore.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.view.View;

import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.utils.PermissionUtils;

class StoragePermissionClickListener implements View.OnClickListener {
    final PremissionSettingActivity activity;

    StoragePermissionClickListener(PremissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activity.requestPermission();
            PermissionPromptStore.setPermissionPrompted(true);
        }
    }
}
