// Stand-in for the Umeng push SDK (not served by any registry): the message handler that builds
// a message's notification. A null notification means the SDK's default one.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.b.C;

public class ah {
    public Notification k(Context context, C msg) {
        return null;
    }
}
