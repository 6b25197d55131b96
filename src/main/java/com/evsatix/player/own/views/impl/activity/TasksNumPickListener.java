/*
 * Opens the core-count picker for a result, using DownloadSettingActivity.REQUEST_CORE_NUM as the
 * request code so the reply can be matched to this request.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the task count picker; its result 17 reloads the count.
 */
class TasksNumPickListener implements View.OnClickListener {
    final DownloadSettingActivity activity;

    TasksNumPickListener(DownloadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, DownloadSettingCoreNumActivity.class), DownloadSettingActivity.REQUEST_CORE_NUM);
    }
}
