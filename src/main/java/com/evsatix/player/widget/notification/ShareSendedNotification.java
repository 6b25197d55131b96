/*
 * Shows a one-off ongoing notification with a given title and content in its own custom layout,
 * built by BaseViewNotification.create() with no click intent.
 */
package com.evsatix.player.widget.notification;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import com.v.player.R;
import com.evsatix.player.common.PlayerContext;

/**
 * 类描述：
 * 1、自定义的状态栏通知推送消息
 * 2、默认通用的状态栏通知消息
 */

public class ShareSendedNotification extends BaseViewNotification {

    private RemoteViews expandedView;

    /**
     * It keeps the default tag and id, so posting it replaces any other entry shown under that
     * pair.
     */
    public ShareSendedNotification(String title, String content) {
        super(PlayerContext.getAppContext(), new NormalPushMessage<>(title, content, null));
    }

    @Override
    protected PendingIntent makeClickIntent() {
        return null;
    }

    @Override
    protected int makeNotifyLayout() {
        return R.layout.view_notice_shared_notifiy;
    }

    @Override
    protected void initNotifyLayout(RemoteViews remoteViews) {
        String title = pushMessage.getTitle();
        String content = pushMessage.getContent();
        // These texts are set without the empty checks the transfer notifications use, so the
        // constructor's texts always replace what the views held.
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.content, content);
        this.expandedView = remoteViews;
    }

}
