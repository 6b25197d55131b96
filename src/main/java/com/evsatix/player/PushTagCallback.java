/*
 * Callback registered in initPush along with the device model and manufacturer. It only logs the
 * boolean flag and the result's d field, and does nothing when the result is null.
 */
package com.evsatix.player;

import android.util.Log;

    class PushTagCallback implements com.umeng.message.e.B.A {
        final PlayerApplication app;
        PushTagCallback(PlayerApplication player) {this.app = player;}
        @Override
        public void a(boolean b, com.umeng.message.a.b.A.A_2 result) {
            if(result!=null){
                Log.d("PlayerApplication", "mPushAgent.getTagManager().add" + " isSuccess="+b+",result="+result.d);
            }
        }
    }
