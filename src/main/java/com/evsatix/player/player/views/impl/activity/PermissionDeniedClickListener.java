/*
 * Cancel button of the storage-permission dialog from HistoryItemClickListener. It repeats the
 * missing-permission message as a long toast, so the reason stays visible after the dialog is
 * dismissed.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;
import android.widget.Toast;

import com.v.player.R;

class PermissionDeniedClickListener implements View.OnClickListener {
    
        final HistoryItemClickListener parent;
        
        PermissionDeniedClickListener(HistoryItemClickListener parent) {
            this.parent = parent;
        }
        
        @Override
        public void onClick(View v) {
            Toast.makeText(parent.activity,parent.activity.getText(R.string.no_share_recieve_video_stroge_premission),Toast.LENGTH_LONG).show();
            parent.activity.dialog.dismiss();
        }
    }
