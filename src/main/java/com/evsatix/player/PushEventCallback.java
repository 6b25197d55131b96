package com.evsatix.player;

import android.util.Log;

/**
 * Only logs the outcome of the tag request made without tags; a null result is ignored.
 */
class PushEventCallback implements com.umeng.message.e.B.A {
    final PlayerApplication app;
    PushEventCallback(PlayerApplication player) {this.app = player;}
    @Override
    public void a(boolean b, com.umeng.message.a.b.A.A_2 result) {
        if(result!=null){
            Log.d("PlayerApplication", "mPushAgent.getTagManager()" + " isSuccess="+b+",result="+result.d);
        }
    }
}
