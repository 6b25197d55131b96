/*
 * Confirm button of the clear-history dialog. It switches the history screen to its empty state,
 * clears stored playback history through PlayHistoryHelper, and closes the dialog.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

import com.evsatix.player.player.util.PlayHistoryHelper;

class HistoryClearClickListener implements View.OnClickListener {
    final PlayerHistoryActivity activity;

    HistoryClearClickListener(PlayerHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setEmptyState(true);
        PlayHistoryHelper.clearHistory();
        activity.dialog.dismiss();
    }
}
