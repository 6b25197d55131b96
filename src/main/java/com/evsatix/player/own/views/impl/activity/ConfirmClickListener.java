/*
 * Confirm-button handler for the core-count screen: it saves the count read from the given text
 * view, sets result code 17, then finishes, so the count is stored before the activity closes.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;
import android.widget.TextView;

class ConfirmClickListener implements View.OnClickListener {
    final DownloadSettingCoreNumActivity activity;
    final TextView view;

    ConfirmClickListener(DownloadSettingCoreNumActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.activity.saveCoreNum(view);
        this.activity.setResult(17);
        this.activity.finish();
    }
}
