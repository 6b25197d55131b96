/*
 * Closes the core-count activity on click, without saving anything or setting a result, unlike the
 * confirm handler.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final DownloadSettingCoreNumActivity activity;

    FinishClickListener(DownloadSettingCoreNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
