/*
 * On click, sets the STREAM_MUSIC volume to the controller's maxVolume with no flags, so no system
 * volume UI is requested, and moves the volume seek bar to that same value.
 */
package com.evsatix.player.player.util;

import android.media.AudioManager;
import android.view.View;

class VolumeRestoreClickListener implements View.OnClickListener {
    final ZedMediaController controller;

    VolumeRestoreClickListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onClick(View v) {
        controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, controller.maxVolume, 0);
        controller.volumeSeekBar.setProgress(controller.maxVolume);
    }
}
