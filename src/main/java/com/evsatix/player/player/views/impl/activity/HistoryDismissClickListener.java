/*
 * Cancel button of the clear-history dialog. It only dismisses the activity's dialog and leaves
 * both stored history and the shown list untouched.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class HistoryDismissClickListener implements View.OnClickListener {
    final PlayerHistoryActivity activity;

    HistoryDismissClickListener(PlayerHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
