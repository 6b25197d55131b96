/*
 * Button of the storage-permission dialog, shown once the system prompt has already been used; it
 * opens this app's settings page through PermissionUtils and closes the dialog.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

import com.evsatix.player.utils.PermissionUtils;

class OpenSettingsClickListener implements View.OnClickListener {
    
        final HistoryItemClickListener parent;
        
        OpenSettingsClickListener(HistoryItemClickListener parent) {
            this.parent = parent;
        }
        
        @Override
        public void onClick(View v) {
            PermissionUtils.openAppSettings(parent.activity);
            parent.activity.dialog.dismiss();
        }
}
