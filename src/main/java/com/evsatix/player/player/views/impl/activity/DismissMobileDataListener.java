/*
 * Cancel button of the mobile-data warning shown before a network item plays; it dismisses the
 * dialog, so the player is not started.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class DismissMobileDataListener implements View.OnClickListener {
        
        final HistoryItemClickListener parent;
        
        DismissMobileDataListener(HistoryItemClickListener parent) {
            this.parent = parent;
        }
        
        @Override
        public void onClick(View v) {
            parent.activity.dialog.dismiss();
        }
    }
