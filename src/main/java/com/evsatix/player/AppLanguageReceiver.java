/*
 * Broadcast receiver that re-applies the app language when one is stored: it reads the
 * "app_language_" int from the "config" store and calls BaseActivity.applyLanguage only for a
 * non-zero value.
 */
package com.evsatix.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.base.view.impl.BaseActivity;

class AppLanguageReceiver extends BroadcastReceiver {
    AppLanguageReceiver(PlayerApplication application){
        this.application = application;
    }

    final PlayerApplication application;

    @Override
    public void onReceive(Context context,
                          Intent intent) {
        // Any exception from the lookup or the apply is printed and swallowed, so no Exception
        // escapes onReceive.
        try {
            int index = ConfigStore.getInt(application, "config",
                    "app_language_");
            if (index != 0)
                BaseActivity.applyLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
