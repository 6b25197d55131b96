/*
 * Maps a seek bar to the window's screen brightness. While the thumb is dragged, it keeps the
 * controller shown and pauses the controller's progress refresh.
 */
package com.evsatix.player.player.util;

import android.view.WindowManager;
import android.widget.SeekBar;

import com.evsatix.player.PlayerApplication;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ZedMediaController controller;

    BrightnessSeekListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        WindowManager.LayoutParams lp = controller.activity.getWindow().getAttributes();
        // Progress is read as a percentage: 50 gives 0.5, 150 is clamped to 1.0, and 0 is raised
        // to 0.01.
        lp.screenBrightness = ((float) progress / 100.f);
        if (lp.screenBrightness > 1.0f) {
            lp.screenBrightness = 1.0f;
        } else if (lp.screenBrightness < 0.01f) {
            lp.screenBrightness = 0.01f;
        }
        // The clamped value is also stored on the application object before it is applied to the
        // window.
        PlayerApplication.getInstance().screenBrightness = lp.screenBrightness;
        controller.activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While the user drags, the controller is held visible for 3600000 ms (one hour) and the
        // pending progress refresh is cancelled.
        controller.dragging = true;
        controller.showFor(3600000);
        controller.hideHandler.removeMessages(ZedMediaController.SHOW_PROGRESS);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        controller.showFor(ZedMediaController.DEFAULT_TIMEOUT_MS);
        controller.hideHandler.removeMessages(ZedMediaController.SHOW_PROGRESS);

        controller.dragging = false;
        // The progress refresh restarts one second after release, once dragging has been cleared.
        controller.hideHandler.sendEmptyMessageDelayed(ZedMediaController.SHOW_PROGRESS, 1000);
    }
}
