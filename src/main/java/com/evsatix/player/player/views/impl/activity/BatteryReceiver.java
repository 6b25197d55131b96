/*
 * Turns battery-change broadcasts into the player controller's charging flag and fill fraction;
 * broadcasts with any other action are ignored.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Shows the battery level and charging state of each battery broadcast on the player's controls.
 */
class BatteryReceiver extends BroadcastReceiver {
    final PlayerMainActivity activity;

    BatteryReceiver(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // Only the charging status counts as charging, so a full battery or a missing status
            // extra (default -1) reads as not charging.
            activity.mediaController.setBatteryCharging(status == BatteryManager.BATTERY_STATUS_CHARGING);
            // The level is divided by the scale as a float: level 45 with scale 100 gives 0.45,
            // and a missing level gives 0.
            activity.mediaController.setBatteryLevel(level / (float) scale);
        }
    }
}
