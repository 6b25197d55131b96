/*
 * Saves a download switch each time it flips. Each instance is bound to one preference key, and
 * the new checked state goes straight to the download settings presenter under that key.
 */
package com.evsatix.player.own.views.impl.activity;

import android.widget.CompoundButton;

class DownloadSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final DownloadSettingActivity activity;
    /**
     * The preference key this switch writes to; two listeners sharing a key would overwrite each
     * other's value.
     */
    final String key;

    DownloadSwitchListener(DownloadSettingActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.presenter.saveSwitch(key, isChecked);
    }
}
