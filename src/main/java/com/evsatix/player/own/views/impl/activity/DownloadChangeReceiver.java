/*
 * Broadcast receiver that ignores the intent's contents and reloads the whole task list through
 * the activity's presenter on each download change broadcast.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadChangeReceiver extends BroadcastReceiver {
    final DownLoadMainActivity activity;

    DownloadChangeReceiver(DownLoadMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.presenter.loadTasks();
    }
}
