/*
 * On click, sets the STREAM_MUSIC volume to 0 with no flags, so no system volume UI is requested,
 * and moves the controller's volume seek bar to 0.
 */
package com.evsatix.player.player.util;

import android.media.AudioManager;
import android.view.View;

class VolumeMuteClickListener implements View.OnClickListener {
    final ZedMediaController controller;

    VolumeMuteClickListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onClick(View v) {
        controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        controller.volumeSeekBar.setProgress(0);
    }
}
