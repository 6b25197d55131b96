package com.evsatix.player.widget.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.v.player.R;
import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;

/**
 * 类描述：
 * 1、自定义的状态栏通知推送消息
 * 2、默认通用的状态栏通知消息
 */

public class DownloadNotification extends BaseViewNotification {

    /**
     * The same RemoteViews instance that was attached in create(). Later edits to it show up when
     * the notification is posted again.
     */
    private RemoteViews expandedView;

    public DownloadNotification(Context context, Message pushMessage) {
        super(context, pushMessage);
        // Called here so expandedView and notification are set before any showProgressNotify call.
        // The result is not posted at this point.
        notification = create();
    }

    @Override
    protected PendingIntent makeClickIntent() {
        // The type must be an integer string or null (request code 0).
        Intent mainIntent = new Intent(mContext, DownLoadMainActivity.class);
        //携带type信息
        mainIntent.putExtra("notice", pushMessage.getType());
        //启动DownLoadMainActivity
        return PendingIntent.getActivity(mContext, pushMessage.getType() == null ? 0 : Integer.valueOf(pushMessage.getType()), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected int makeNotifyLayout() {
        return R.layout.view_sender_mintor_notifiy;
    }

    @Override
    protected void initNotifyLayout(RemoteViews remoteViews) {
        this.expandedView = remoteViews;
        String title = pushMessage.getTitle();
        String content = pushMessage.getContent();
        // Empty values leave the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            remoteViews.setTextViewText(R.id.title, title);
        }
        if (!TextUtils.isEmpty(content)) {
            remoteViews.setTextViewText(R.id.content, content);
        }
    }

    /**
     * Posts the notification built in the constructor with the texts set on its views.
     */
    public void showProgressNotify(String title, String content, String status) {
        expandedView.setTextViewText(R.id.tv_title, title);
        expandedView.setTextViewText(R.id.tv_content, content);
        expandedView.setTextViewText(R.id.tv_status, status);
        mNotificationManager.notify(getTag(), getId(), notification);
    }

    public void showCompletedNotify(int id, String title, String content, String status) {
        expandedView.setTextViewText(R.id.tv_title, title);
        expandedView.setTextViewText(R.id.tv_content, content);
        expandedView.setTextViewText(R.id.tv_status, status);
        // Posts the notification built earlier under the caller's id without rebuilding it.
        mNotificationManager.notify(getTag(), id, notification);
    }

    public void cancel(int id) {
        if (notification != null) {
            mNotificationManager.cancel(getTag(), id);
        }
    }

    /**
     * Removes every notification this app has posted, not only download ones.
     */
    public void cancelAll() {
        if (notification != null) {
            mNotificationManager.cancelAll();
        }
    }
}
