/*
 * Click handler on the permission settings screen for contacts. When READ_CONTACTS isn't granted,
 * it calls the activity's requestPermission and records the contacts prompt in
 * PermissionPromptStore. If the permission is already granted, both steps are skipped.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.view.View;

import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.utils.PermissionUtils;

class ContactsPermissionClickListener implements View.OnClickListener {
    final PremissionSettingActivity activity;

    ContactsPermissionClickListener(PremissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            activity.requestPermission();
            PermissionPromptStore.setContactsPrompted(true);
        }
    }

}
