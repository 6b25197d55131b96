/*
 * Shows outgoing file transfers as an ongoing custom-layout notification driven by SendManager
 * events, mirroring the receive side with tag "shareing" and id 1000. initNotifyLayout(), run from
 * create() inside show(), keeps the RemoteViews in expandedView and registers this listener, so
 * updates start only after the first show(). The handlers edit those views and then repost the
 * notification field or cancel it, depending on the pending count.
 */
package com.evsatix.player.widget.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.v.player.R;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.share.views.transfer.SendManager;

/**
 * 类描述：
 * 1、自定义的状态栏通知推送消息
 * 2、默认通用的状态栏通知消息
 */

public class SendMintorNotification extends BaseViewNotification implements SendManager.TransferListener {

    private RemoteViews expandedView;

    public SendMintorNotification() {
        // Null title and content leave those views as inflated, and the transfer texts come later
        // from the event handlers.
        super(PlayerContext.getAppContext(), new
                NormalPushMessage<String>(null, null, null));
    }

    @Override
    protected PendingIntent makeClickIntent() {
        return null;
    }

    @Override
    protected int makeNotifyLayout() {
        return R.layout.view_sender_mintor_notifiy;
    }

    @Override
    protected void initNotifyLayout(RemoteViews remoteViews) {
        String title = pushMessage.getTitle();
        String content = pushMessage.getContent();
        if (!TextUtils.isEmpty(title)) {
            remoteViews.setTextViewText(R.id.title, title);
        }
        if (!TextUtils.isEmpty(content)) {
            remoteViews.setTextViewText(R.id.content, content);
        }
        this.expandedView = remoteViews;
        // This runs on each create(), so every show() calls addListener again with this same
        // object.
        SendManager.getInstance().addListener(this);
    }

    private void updateCompleted(String addr) {
        // This is the same guard every handler uses: nothing happens until create() has stored
        // expandedView.
        if (expandedView != null && mNotificationManager != null) {
            expandedView.setViewVisibility(R.id.title, View.GONE);
            expandedView.setTextViewText(R.id.content, "\u4f20\u8f93\u5b8c\u6210");
            // Overwrites every flag on the shared object with the ongoing bit, then removes the
            // entry instead of reposting it.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            mNotificationManager.cancel(getTag(), getId());


        }
    }

    private void updateProgress(String addr, int count, String speed) {
        if (expandedView != null && mNotificationManager != null) {
            expandedView.setTextViewText(R.id.title, "\u6b63\u5728\u5411" + addr + "\u53d1\u9001" + count + "\u4e2a\u6587\u4ef6");
            expandedView.setTextViewText(R.id.content, "\u4f20\u8f93\u901f\u5ea6\uff1a" + speed);
            mNotificationManager.notify(getTag(), getId(), notification);
        }
    }

    /**
     * Posts the paused text. The notification is removed when count equals 1.
     */
    private void updatePause(String addr, int count) {
        if (expandedView != null && mNotificationManager != null) {
            expandedView.setTextViewText(R.id.content, "\u5df2\u6682\u505c");
            // Count 1 is the last pending task, so the entry is removed; with a count of 4, for
            // example, the paused text is posted and the entry stays.
            if (count == 1) {
                mNotificationManager.cancel(getTag(), getId());
            } else {
                mNotificationManager.notify(getTag(), getId(), notification);
            }

        }
    }

    private void updateCancel(String addr, int count) {
        if (expandedView != null && mNotificationManager != null) {
            // Follows the same count rule as updatePause(), with the cancelled text instead.
            expandedView.setTextViewText(R.id.content, "\u5df2\u53d6\u6d88");
            if (count == 1) {
                mNotificationManager.cancel(getTag(), getId());
            } else {
                mNotificationManager.notify(getTag(), getId(), notification);
            }
        }
    }

    /**
     * The title text is set and then hidden.
     */
    private void updateError(String addr, int count) {
        if (expandedView != null && mNotificationManager != null) {
            expandedView.setTextViewText(R.id.title, "\u6b63\u5728\u5411" + addr + "\u53d1\u9001" + count + "\u4e2a\u6587\u4ef6");
            expandedView.setViewVisibility(R.id.title, View.GONE);
            expandedView.setTextViewText(R.id.content, "\u4f20\u8f93\u9519\u8bef");
            if (count == 1) {
                mNotificationManager.cancel(getTag(), getId());
            } else {
                mNotificationManager.notify(getTag(), getId(), notification);
            }

        }
    }

    /**
     * Posts an implicit broadcast carrying broadPath under "file_path" for any receiver of the
     * custom action.
     */
    public void sendBroadCast(String broadPath) {
        Intent refreshIntent = new Intent();
        refreshIntent.setAction("android.intent.action.ZED_DOWNLOAD_COMPLETE");
        refreshIntent.putExtra("file_path", broadPath);
        mContext.sendBroadcast(refreshIntent);
    }

    @Override
    public void started(String addr, int pending) {
    }

    @Override
    public void connected(String addr, int pending) {
    }

    @Override
    public void progress(String addr, int pending, String speed) {
        updateProgress(addr, pending, speed);
    }

    @Override
    public void completed(String addr) {
        updateCompleted(addr);
    }

    @Override
    public void paused(String addr, int pending) {
        updatePause(addr, pending);
    }

    @Override
    public void error(String addr, int pending) {
        updateError(addr, pending);
    }

    /**
     * The warn and pending events, like started and connected, change nothing.
     */
    @Override
    public void warn(String addr, int pending) {

    }

    @Override
    public void pending(String addr, int pending) {

    }

    @Override
    public void canceled(String addr, int pending) {
        updateCancel(addr, pending);
    }


    /**
     * Shares the tag with ReceiveMintorNotification; the ids differ, so each has its own slot.
     */
    @Override
    protected int getId() {
        return 1000;
    }

    @Override
    protected String getTag() {
        return "shareing";
    }


}
