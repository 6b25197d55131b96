// Stand-in for the Umeng analytics SDK (not served by any registry): page starts and ends and
// events are reported nowhere.
package com.umeng.b;

import android.content.Context;

public class g_2 {
    public static void a(String page) {
    }

    public static void b(String page) {
    }

    public static void c(Context context, String event) {
    }

    public static void d(boolean catchUncaughtExceptions) {
    }
}
