/*
 * Builds a standard notification from a BigTextMessage whose expanded form shows long text, for
 * BaseNotification.show() to post. The collapsed part takes the title, content, sub text and
 * content info. The expanded BigTextStyle takes the big content, its own title and a summary line
 * from the same message.
 */
package com.evsatix.player.widget.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.v.player.R;

public class BaseBigTextNotification extends BaseNotification {

    protected BigTextMessage pushMessage;// 推送消息

    public BaseBigTextNotification(Context context, BigTextMessage pushMessage) {
        super(context);
        this.pushMessage = pushMessage;
    }

    @Override
    protected Notification create() {
        String title = pushMessage.getTitle();
        String content = pushMessage.getContent();
        String subText = pushMessage.getSubText();
        String contentInfo = pushMessage.getContentInfo();

        String bigContent = pushMessage.getBigContent();
        String bigContentTitle = pushMessage.getBigContentTitle();
        String summaryText = pushMessage.getSummaryText();
        // Unlike BaseViewNotification, auto-cancel is on and ongoing is off, so the entry is not
        // pinned, and the content text doubles as the ticker text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                mContext).setAutoCancel(true)
                .setContentText(content)
                .setContentTitle(title)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                .setOngoing(false)
                .setSubText(subText)
                .setContentInfo(contentInfo)
                .setTicker(content)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher, 0);

        // When expanded, this style shows bigContent under bigContentTitle, with summaryText
        // below, in place of the collapsed content text.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(bigContent);
        bigTextStyle.setBigContentTitle(bigContentTitle);
        bigTextStyle.setSummaryText(summaryText);
        builder.setStyle(bigTextStyle);

        return builder.build();
    }

    protected PendingIntent makeClickIntent() {
        return null;
    }

    protected void initFlag(Notification notification) {
    }
}
