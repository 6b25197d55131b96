/*
 * Overrides k to log a message through Log.d when both it and its E map are non-null, walking the
 * E entries along the way; the Notification returned is always the one the superclass's k builds.
 */
package com.evsatix.player;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.message.ah;

import java.util.Map;

class CustomNotificationHandler extends ah {
    CustomNotificationHandler(PlayerApplication application){
        this.application = application;
    }

    final PlayerApplication application;

    @Override
    public Notification k(Context context, com.umeng.message.b.C msg) {
        if (msg != null && msg.E != null) {
            Log.d("PlayerApplication",
                    "getNotification() uMessage" + msg.a().toString());
            for (Map.Entry<String, String> entry : msg.E
                    .entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                boolean isRight = (key != null)
                        && (key.equals("fileId"))
                        && (value != null);
                if (isRight) {
                }
            }
        }

        // A null message or E map skips straight to here.
        return super.k(context, msg);
    }
}
