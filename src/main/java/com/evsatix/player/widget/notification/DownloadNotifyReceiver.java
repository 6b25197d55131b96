package com.evsatix.player.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.v.player.R;
import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.own.views.adapter.DownloadTaskAdapter;

/**
 * Shows the download that changed last in the DownloadNotification: its name, progress and state;
 * a tap opens the download list. A deleted task takes the notification away.
 */
public class DownloadNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadTask task = DownloadManager.getInstance().getTask(intent.getStringExtra(DownloadManager.EXTRA_TASK_ID));
        DownloadNotification notification = new DownloadNotification(context, new DownloadMessage(context.getString(R.string.app_name), null));
        if (task == null) {
            notification.cancel();
        } else {
            notification.showProgressNotify(task.getFileName(), task.getProgress() + "%", DownloadTaskAdapter.getStateText(context, task));
        }
    }
}
