/*
 * Click handler that forwards a click to the history activity's onTitleAction and leaves what that
 * action does to the activity.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {
    
        final PlayerHistoryActivity activity;
        
        HistoryClickListener(PlayerHistoryActivity activity) {
        this.activity = activity;
        }
       
        @Override
        public void onClick(View v) {
            activity.onTitleAction();
        }
}
