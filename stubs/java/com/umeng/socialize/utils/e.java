// Stand-in for the Umeng share SDK (not served by any registry): its log.
package com.umeng.socialize.utils;

import android.util.Log;

public class e {
    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
