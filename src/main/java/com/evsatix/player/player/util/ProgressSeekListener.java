/*
 * Ties the playback seek bar to the controller's player. Dragging pauses auto-hide and the
 * progress refresh, seeks happen live or on release depending on instantSeeking, and the
 * current-time label follows the thumb.
 */
package com.evsatix.player.player.util;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.evsatix.player.utils.TimeUtils;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ZedMediaController controller;

    ProgressSeekListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controller.dragging = true;
        controller.showFor(3600000);
        controller.hideHandler.removeMessages(ZedMediaController.SHOW_PROGRESS);

        // With instant seeking, a stream is muted for the duration of the drag; release always
        // unmutes STREAM_MUSIC.
        if (controller.instantSeeking) {
            controller.audioManager.setStreamMute(3, true);
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress updates are ignored, so the controller's own refresh never causes
        // a seek.
        if (!fromUser) {
            return;
        }

        // Progress is in thousandths of duration: a duration of 120000 with progress 250 gives
        // 30000.
        long newposition = (controller.duration * progress) / 1000L;
        String time = TimeUtils.formatDuration(newposition);
        if (controller.instantSeeking) {
            controller.mediaPlayer.seekTo(newposition);
        }

        if (controller.currentTimeText != null) {
            controller.currentTimeText.setText(time);
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!controller.instantSeeking) {
            // Without instant seeking, this is the only seek, made once from the final thumb
            // position.
            controller.mediaPlayer.seekTo((controller.duration * seekBar.getProgress()) / 1000L);
        }

        controller.showFor(ZedMediaController.DEFAULT_TIMEOUT_MS);
        controller.hideHandler.removeMessages(ZedMediaController.SHOW_PROGRESS);

        controller.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        controller.dragging = false;
        controller.hideHandler.sendEmptyMessageDelayed(ZedMediaController.SHOW_PROGRESS, 1000);
    }
}
