/*
 * Base for the status-bar notifications here: a subclass builds a Notification in create(), and
 * show() posts it through the system NotificationManager under the pair getTag()/getId(). cancel()
 * later removes the entry under that same pair, and subclasses override the tag and id to keep
 * separate entries.
 */
package com.evsatix.player.widget.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * 类描述：
 * 1、通用状态栏通知推送消息
 */

public abstract class BaseNotification {

    protected final int DEFAULT_ID = 0;

    protected final String DEFAULT_TAG = "default_tag";

    protected Context mContext;

    protected NotificationManager mNotificationManager;

    protected Notification notification;

    private boolean showed;

    public BaseNotification(Context mContext) {
        super();
        this.mContext = mContext;
        this.mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void show() {
        if (!showed) {
            notification = create();
            if (notification != null) {
                // Posting again with the same tag and id replaces the earlier entry instead of
                // adding a second one.
                mNotificationManager.notify(getTag(), getId(),notification);
                showed = false;
            }
        }
    }

    public void cancel() {
        if (notification != null) {
            mNotificationManager.cancel(getTag(), getId());
        }
    }


    protected int getId() {
        return DEFAULT_ID;
    }

    protected String getTag() {
        return DEFAULT_TAG;
    }

    protected abstract Notification create();
}
