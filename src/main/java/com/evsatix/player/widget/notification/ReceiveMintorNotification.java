/*
 * Shows incoming file transfers as an ongoing custom-layout notification kept current from
 * ReceiveManager events. show() runs create(), whose initNotifyLayout() stores the RemoteViews in
 * expandedView and registers this object as a listener, so no event reaches it before the first
 * show(). Each handler edits those shared views, then reposts the shared notification under tag
 * "shareing" and id 1001 or cancels it.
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
import com.evsatix.player.share.views.transfer.ReceiveManager;

/**
 * 类描述：
 * 1、自定义的状态栏通知推送消息
 * 2、默认通用的状态栏通知消息
 */

public class ReceiveMintorNotification extends BaseViewNotification implements ReceiveManager.TransferListener {

    private RemoteViews expandedView;

    /**
     * Null title and content make initNotifyLayout() skip both text updates, so those views keep
     * their inflated text until the first progress event.
     */
    public ReceiveMintorNotification() {
        super(PlayerContext.getAppContext(), new
                NormalPushMessage<>(null, null, null));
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
        // Registers with ReceiveManager every time create() runs; the manager keeps it once.
        ReceiveManager.getInstance().addListener(this);
    }

    private void updateCompleted(String addr) {
        // expandedView is set only inside create(), so this check skips the update if that has not
        // happened yet.
        if (expandedView != null && mNotificationManager != null) {
            expandedView.setViewVisibility(R.id.title, View.GONE);
            expandedView.setTextViewText(R.id.content, "\u4f20\u8f93\u5b8c\u6210");
            // This assignment replaces all flags with the ongoing bit alone, and the entry is then
            // removed rather than reposted, so the edited views show only if the notification is
            // posted again.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            mNotificationManager.cancel(getTag(), getId());
        }
    }

    private void updateProgress(String addr, int count, String speed) {
        if (expandedView != null && mNotificationManager != null) {
            expandedView.setTextViewText(R.id.title, "\u6b63\u5728\u63a5\u6536\u6765\u81ea" + addr + "\u7684" + count + "\u4e2a\u6587\u4ef6");
            expandedView.setTextViewText(R.id.content, "\u4f20\u8f93\u901f\u5ea6\uff1a" + speed);
            mNotificationManager.notify(getTag(), getId(), notification);
        }
    }

    private void updatePause(String addr, int count) {
        if (expandedView != null && mNotificationManager != null) {
            // Only the last pending task (count 1) removes the entry, and for larger counts a
            // pause leaves it as it is.
            if (count == 1) {
                mNotificationManager.cancel(getTag(), getId());
            }
        }
    }

    private void updateCancel(String addr, int count) {
        if (expandedView != null && mNotificationManager != null) {
            expandedView.setTextViewText(R.id.content, "\u5df2\u53d6\u6d88");
            // Count 1 means this was the only pending task, so the entry goes; a count of 3, for
            // example, reposts it with the cancelled text.
            if (count == 1) {
                mNotificationManager.cancel(getTag(), getId());
            } else {
                mNotificationManager.notify(getTag(), getId(), notification);
            }
        }
    }

    private void updateError(String addr, int count) {
        if (expandedView != null && mNotificationManager != null) {
            // The title is hidden before its text is set, so only the error text in content shows,
            // and the count decides between cancel and repost as in updateCancel().
            expandedView.setViewVisibility(R.id.title, View.GONE);
            expandedView.setTextViewText(R.id.title, "\u6b63\u5728\u63a5\u6536\u6765\u81ea" + addr + "\u7684" + count + "\u4e2a\u6587\u4ef6");
            expandedView.setTextViewText(R.id.content, "\u4f20\u8f93\u9519\u8bef");
            if (count == 1) {
                mNotificationManager.cancel(getTag(), getId());
            } else {
                mNotificationManager.notify(getTag(), getId(), notification);
            }
        }
    }

    /**
     * Sends an implicit broadcast with a custom action, carrying the path under the extra
     * "file_path", to any receiver registered for that action.
     */
    public void sendBroadCast(String broadPath) {
        Intent refreshIntent = new Intent();
        refreshIntent.setAction("android.intent.action.ZED_DOWNLOAD_COMPLETE");
        refreshIntent.putExtra("file_path", broadPath);
        mContext.sendBroadcast(refreshIntent);
    }

    /**
     * The started, connected, warn and pending events leave the notification untouched.
     */
    @Override
    public void started(String addr, int pending) {
    }

    @Override
    public void connected(String addr, int pending) {
    }

    /**
     * 任务进行中
     */
    @Override
    public void progress(String addr, int pending, String speed) {
        updateProgress(addr, pending, speed);
    }

    /**
     * 任务完成
     */
    @Override
    public void completed(String addr) {
        updateCompleted(addr);
    }

    /**
     * 任务暂停
     */
    @Override
    public void paused(String addr, int pending) {
        updatePause(addr, pending);
    }

    /**
     * 任务错误
     */
    @Override
    public void error(String addr, int pending) {
        updateError(addr, pending);
    }

    @Override
    public void warn(String addr, int pending) {
    }

    @Override
    public void pending(String addr, int pending) {

    }

    /**
     * 任务取消
     */
    @Override
    public void canceled(String addr, int pending) {
        updateCancel(addr, pending);
    }


    /**
     * Uses the same tag as SendMintorNotification but its own id, so sending and receiving at
     * once show two notifications that neither replaces nor cancels the other.
     */
    @Override
    protected int getId() {
        return 1001;
    }

    @Override
    protected String getTag() {
        return "shareing";
    }


}
