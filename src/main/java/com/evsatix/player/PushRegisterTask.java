/*
 * Runnable that initPush starts on its own thread. It passes a new PushRegisterCallback to the
 * push agent only when READ_PHONE_STATE is granted; without that permission the agent is not
 * called.
 */
package com.evsatix.player;

import android.Manifest;

import com.evsatix.player.utils.PermissionUtils;

class PushRegisterTask implements Runnable {

    final PlayerApplication app;
    final com.umeng.message.j pushAgent;
    PushRegisterTask(PlayerApplication app, com.umeng.message.j mPushAgent) {
        this.app = app;
        this.pushAgent = mPushAgent;
    }

    @Override
    public void run() {
        if(PermissionUtils.hasPermission(app.getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
            pushAgent.a(new PushRegisterCallback(this));
        }
    }
}
