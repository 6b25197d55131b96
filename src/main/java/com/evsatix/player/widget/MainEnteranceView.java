/*
 * A floating download entrance inflated from a layout, with a handle, a download button and a
 * count badge. The handle toggles isOpen through setIsOpen, which shows or hides the button and
 * the badge. fillData counts the DownloadManager tasks not in the completed state, puts that
 * number on the badge through setFaceSum, and passes the total task count to the
 * DownloadSumListener. registDownloadBroad registers a receiver that runs fillData on each
 * download-changed broadcast. unregistAllBroad removes it and should be given the context that
 * registered it.
 */
package com.evsatix.player.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;

/**
 * Download entry: when expanded, shows the "download" button and a badge with the number of unfinished tasks; tapping opens the download list. When collapsed only the handle is left.
 * After the download broadcast is registered, task changes refresh the badge and report the total task count to DownloadSumListener.
 */
public class MainEnteranceView extends FrameLayout {
    private TextView handleView;
    private TextView downloadView;
    private TextView sumView;
    /**
     * Starts expanded; the constructor applies this state to the child views.
     */
    private boolean isOpen = true;
    /**
     * Last number put on the badge, kept so that setIsOpen can decide whether the badge may show.
     */
    private int faceSum;
    private DownloadSumListener downloadSumListener;
    /**
     * Non-null exactly while a receiver is registered; it guards against registering twice.
     */
    private BroadcastReceiver downloadReceiver;

    public MainEnteranceView(Context context) {
        this(context, null);
    }

    public MainEnteranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_main_enterance, this, true);
        handleView = (TextView) findViewById(R.id.tv_enterance_handle);
        downloadView = (TextView) findViewById(R.id.tv_enterance_download);
        sumView = (TextView) findViewById(R.id.tv_enterance_sum);
        handleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshIsOpen(!isOpen);
            }
        });
        downloadView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), DownLoadMainActivity.class));
            }
        });
        // Applies the initial state so the views match isOpen before the first toggle.
        setIsOpen(isOpen);
    }

    /**
     * Reads the download tasks again: the badge counts the unfinished ones, the listener gets them
     * all.
     */
    public void fillData() {
        // For example, 5 tasks with 2 completed put 3 on the badge, and the listener receives 5.
        int unfinished = 0;
        for (DownloadTask task : DownloadManager.getInstance().getTasks()) {
            if (task.getState() != DownloadTask.STATE_COMPLETED) {
                unfinished++;
            }
        }
        setFaceSum(unfinished);
        if (downloadSumListener != null) {
            downloadSumListener.downloadChange(DownloadManager.getInstance().getTaskCount());
        }
    }

    public void registDownloadBroad(Context context) {
        if (downloadReceiver != null) {
            // A second call does nothing, so at most one receiver is ever registered.
            return;
        }
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fillData();
            }
        };
        // fillData is not run here, so the badge keeps its old value until the first broadcast or
        // an explicit fillData call.
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_CHANGED));
    }

    public void unregistAllBroad(Context context) {
        if (downloadReceiver != null) {
            // Android rejects unregistering through a context other than the one that registered
            // the receiver. Clearing the field afterwards allows registering again later.
            context.unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    public void setDownloadSumListener(DownloadSumListener listener) {
        this.downloadSumListener = listener;
    }

    /**
     * Hides the whole entrance, for layouts without downloads.
     */
    public void downloadHide(boolean hide) {
        setVisibility(hide ? GONE : VISIBLE);
    }

    public void refreshIsOpen(boolean open) {
        setIsOpen(open);
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean open) {
        this.isOpen = open;
        downloadView.setVisibility(open ? VISIBLE : GONE);
        // The badge stays hidden while collapsed even when the count is above zero, and returns
        // when the entrance is reopened.
        sumView.setVisibility(open && faceSum > 0 ? VISIBLE : GONE);
        handleView.setText(open ? ">" : "<");
    }

    public void setFaceSum(int sum) {
        faceSum = sum;
        // The text is updated even while the badge is hidden, so it is already correct when shown
        // again.
        sumView.setText(String.valueOf(sum));
        sumView.setVisibility(isOpen && sum > 0 ? VISIBLE : GONE);
    }

    public interface DownloadSumListener {
        void downloadChange(int num);
    }
}
