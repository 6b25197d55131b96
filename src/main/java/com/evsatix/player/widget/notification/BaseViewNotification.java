/*
 * Builds an ongoing notification, optionally drawn from a subclass's custom layout, for
 * BaseNotification.show() to post. create() asks the subclass hooks in turn for the layout id, the
 * click intent, the view contents and the final flags. It falls back to a plain title and text
 * when makeNotifyLayout() returns -1.
 */
package com.evsatix.player.widget.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.v.player.R;

/**
 * 类描述：
 * 1、自定义的状态栏通知推送消息
 * 2、默认通用的状态栏通知消息
 */

public abstract class BaseViewNotification extends BaseNotification {

    protected Message pushMessage;// 推送消息

    public BaseViewNotification(Context context, Message pushMessage) {
        super(context);
        this.pushMessage = pushMessage;
    }

    /**
     * 类描述：1、get数据填充布局
     * 2、适配低版本
     */
    @Override
    protected Notification create() {
        int layoutId = makeNotifyLayout();
        PendingIntent pIntent = makeClickIntent();
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(),
                layoutId);
        // Called before build so that a subclass can fill the views and keep this same RemoteViews
        // object to edit and repost later.
        initNotifyLayout(remoteViews);

        String title = pushMessage.getTitle();
        String content = pushMessage.getContent();
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.setBigContentTitle("查看详情");

        // Not auto-cancelled and marked ongoing, so the user cannot swipe it away, and it stays
        // until cancel() or a subclass removes it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                mContext).setSmallIcon(R.mipmap.ic_launcher, 0)
                .setAutoCancel(false)
                .setTicker(content)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX);

        if (layoutId == -1) {
            builder.setContentTitle(title).setContentText(content);
        } else {
            builder.setContent(remoteViews);
        }
        if (null != pIntent) {
            builder.setContentIntent(pIntent);
        }

        Notification notification = builder.build();
        // 适配低版本
        if (layoutId != -1) {
            // From Jelly Bean on, the same views also become the expanded layout, and on
            // Gingerbread MR1 and older they are assigned straight to contentView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification.bigContentView = remoteViews;
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                notification.contentView = remoteViews;
            }
        }
        initFlag(notification);
        return notification;
    }


    protected int makeNotifyLayout() {
        return -1;
    }

    protected void initNotifyLayout(RemoteViews remoteViews) {

    }

    protected PendingIntent makeClickIntent() {
        return null;
    }

    protected void initFlag(Notification notification) {
    }
}
