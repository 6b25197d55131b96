// Stand-in for the Umeng push SDK (not served by any registry): the notification click handler;
// a custom action has no default handling.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.b.C;

public class aj {
    public void g(Context context, C msg) {
    }
}
