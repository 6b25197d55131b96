/*
 * Cancel button of the delete-history dialog opened by a long press in the history list; it only
 * dismisses the activity's dialog and leaves history unchanged.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class DismissDeleteHistoryListener implements View.OnClickListener {
    
        final HistoryItemClickListener parent;
        
        DismissDeleteHistoryListener(HistoryItemClickListener parent) {
            this.parent = parent;
        }
        
        @Override
        public void onClick(View v) {
            parent.activity.dialog.dismiss();
        }
    }
