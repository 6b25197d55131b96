// Stand-in for the Umeng push SDK (not served by any registry): the push agent, under the
// obfuscated name the app calls. No push service is reached, so no message arrives for the
// handlers and registration answers failure.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.e.B;

public class j {
    private static j instance;
    private final B tagManager = new B();

    public static synchronized j a(Context context) {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    public void b(String resourcePackageName) {
    }

    public void a(boolean debugMode) {
    }

    public void a(ah handler) {
    }

    public void b(aj handler) {
    }

    public B c() {
        return tagManager;
    }

    public void a(D callback) {
        callback.a("-1", "push service not available");
    }
}
