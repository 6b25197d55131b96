/*
 * Builds a standard notification from a BigTextMessage whose expanded form shows a big picture,
 * for BaseNotification.show() to post. create() reads the title, content, sub text and content
 * info from the message and sets them on a NotificationCompat builder with the launcher icon as
 * both small and large icon. It then attaches a BigPictureStyle that also uses the launcher icon.
 */
package com.evsatix.player.widget.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.v.player.R;

public class BaseBigPicNofication extends BaseNotification {

    protected BigTextMessage pushMessage;// 推送消息

    public BaseBigPicNofication(Context context, BigTextMessage pushMessage) {
        super(context);
        this.pushMessage = pushMessage;
    }

    /**
     * 类描述：get数据填充布局
     */
    @SuppressWarnings("deprecation")
    @Override
    protected Notification create() {
        // A null pushMessage makes these reads throw, so the message given to the constructor must
        // be non-null before show() runs.
        String title = pushMessage.getTitle();
        String content = pushMessage.getContent();
        String subText = pushMessage.getSubText();
        String contentInfo = pushMessage.getContentInfo();
        // The base returns null, so no tap action is attached unless a subclass overrides
        // makeClickIntent().
        PendingIntent pIntent = makeClickIntent();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                mContext).setAutoCancel(true).setContentIntent(pIntent)
                .setContentText(content).setContentTitle(title)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                .setOngoing(false)
                .setSubText(subText)
                .setContentInfo(contentInfo)
                .setTicker(content)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher, 0);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));

        builder.setStyle(bigPictureStyle);

        return builder.build();
    }

    protected PendingIntent makeClickIntent() {
        return null;
    }

    protected void initFlag(Notification notification) {
    }
}
