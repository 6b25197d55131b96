/*
 * Drives the music-stream volume from the volume seek bar and keeps the controls on screen while
 * the bar is being dragged.
 */
package com.evsatix.player.player.util;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 *
 * 声音进度条事件
 */

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ZedMediaController controller;

    VolumeSeekListener(ZedMediaController controller) {
        this.controller = controller;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Flag 0 shows no system volume UI. The bar is then set to the volume the stream actually
        // reports, so it matches the level that was applied.
        controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        controller.volumeSeekBar.setProgress(
                controller.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Override public void onStartTrackingTouch(SeekBar bar) {
        controller.dragging = true;
        // A one-hour timeout keeps the controls from hiding mid-drag, and progress refreshes stop
        // until the touch ends.
        controller.showFor(3600000);
        controller.hideHandler.removeMessages(ZedMediaController.SHOW_PROGRESS);
    }

    @Override public void onStopTrackingTouch(SeekBar bar) {
        controller.showFor(ZedMediaController.DEFAULT_TIMEOUT_MS);
        controller.hideHandler.removeMessages(ZedMediaController.SHOW_PROGRESS);
        // dragging is cleared before the progress refresh is queued again one second later.
        controller.dragging = false;
        controller.hideHandler.sendEmptyMessageDelayed(ZedMediaController.SHOW_PROGRESS, 1000L);

    }
}
