/*
 * Confirm button of the mobile-data warning built in HistoryItemClickListener.onItemClick; it
 * attaches the prepared history PlayBean to the already built player intent, starts the player and
 * closes the dialog.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.bean.PlayBean;

class ContinueMobilePlayListener implements View.OnClickListener {
        
        final HistoryItemClickListener parent;
        final Intent intent;
        final PlayBean bean;
        
        ContinueMobilePlayListener(HistoryItemClickListener parent,Intent intent,PlayBean bean) {
            this.parent = parent;
            this.intent = intent;
            this.bean = bean;
        }
        
        @Override
        public void onClick(View v) {
            // The extra is added only here, so cancelling the warning leaves the intent unused.
            intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, bean);
            parent.activity.startActivity(intent);
            parent.activity.dialog.dismiss();
        }
    }
