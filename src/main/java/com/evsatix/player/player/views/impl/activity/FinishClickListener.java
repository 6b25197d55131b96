/*
 * Click handler that closes the history screen by calling finish on the PlayerHistoryActivity
 * passed to its constructor.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    
        final PlayerHistoryActivity activity;
        
        FinishClickListener(PlayerHistoryActivity activity) {
            this.activity = activity;
        }
    
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
