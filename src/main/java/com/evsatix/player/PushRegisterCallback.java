/*
 * Callback that PushRegisterTask hands to the push agent. The one-argument overload logs the
 * device token it receives under the application's log tag, and the two-argument overload ignores
 * its arguments.
 */
package com.evsatix.player;

import android.util.Log;

class PushRegisterCallback implements com.umeng.message.D {
    final PushRegisterTask parentTask;
    PushRegisterCallback(PushRegisterTask task) {parentTask = task;}

    @Override
    public void a(String deviceToken) {
        Log.d("PlayerApplication", "register onSuccess(),deviceToken=" + deviceToken);
    }

    @Override
    public void a(String error, String reason) {
    }
}
