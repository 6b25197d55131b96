package com.evsatix.player.own.views.impl.activity;

import android.widget.SeekBar;

/**
 * The battery level, in percent, at or below which downloads stop when that switch is on.
 */
class LowPowerSeekListener implements SeekBar.OnSeekBarChangeListener {
    final DownloadSettingActivity activity;

    LowPowerSeekListener(DownloadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.tvLowPowerNum.setText(progress + "%");
        activity.presenter.saveNum("stop_num_char_download_", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
