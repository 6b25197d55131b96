/*
 * Handles battery-change broadcasts for MainActivity: it may call DownloadManager.pauseAll on low
 * charge, records the charging state on the PlayerApplication singleton, passes the level to the
 * activity and posts it on the RxBus; other actions are ignored.
 */
package com.evsatix.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.hwangjr.rxbus.RxBus;
import com.evsatix.common.util.ConfigStore;
import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.player.bean.EventBattey;

class BatteryReceiver extends BroadcastReceiver {
    BatteryReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int level = intent.getIntExtra("level", 0);

            int status = intent.getIntExtra("status", -1);

            boolean isChar = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;

            boolean isLowPower = ConfigStore.getBoolean(activity,
                    "config", "stop_download_from_low_power_", false);
            boolean isIgnoreCharge = ConfigStore.getBoolean(activity,
                    "config", "continue_download_by_char", true);

            int cutNum = ConfigStore.getInt(activity, "config",
                    "stop_num_char_download_", 20);

            // Pauses only if the low-power setting is on (default off), the level is at or below
            // the cutoff (default 20), and charging is either not exempt (exempt by default) or
            // not happening. Example with the setting on: level 15 while charging keeps downloads
            // running; level 15 unplugged pauses them.
            if ((isLowPower) && (level <= cutNum)
                    && ((!isIgnoreCharge) || (!isChar))) {
                DownloadManager.getInstance().pauseAll();
            }

            // Unlike isChar, a full battery counts as not charging here.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                PlayerApplication.getInstance().charging = true;
            } else {
                PlayerApplication.getInstance().charging = false;
            }

            activity.updateBatteryInfo(level);

            RxBus.get().post("btttey_chage",
                    new EventBattey(true, level));
        }
    }
}
