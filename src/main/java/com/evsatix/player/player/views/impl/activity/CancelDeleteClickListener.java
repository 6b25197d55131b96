/*
 * Cancel button of the folder-delete confirmation dialog; it reaches the detail activity through
 * the parent listener's adapter and only dismisses that dialog.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class CancelDeleteClickListener implements View.OnClickListener {
    
        final DeleteFolderClickListener parent;
        
        CancelDeleteClickListener(DeleteFolderClickListener parent) {
            this.parent = parent;
        }
        
        @Override
        public void onClick(View v) {
            parent.adapter.detailActivity.dialog.dismiss();
        }
    }
