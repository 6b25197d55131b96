/*
 * Toggles the brightness and volume settings panel on a click, unless the add view is showing.
 * Opening the panel restarts the hide timer and sets both seek bars from the current music-stream
 * volume and window brightness. Closing it only makes it invisible.
 */
package com.evsatix.player.player.util;

import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;

class BrightnessVolumeToggleListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if(controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            controller.resetHideTimer(ZedMediaController.DEFAULT_TIMEOUT_MS);
            if(controller.settingLayout.getVisibility() == View.INVISIBLE) {
                controller.settingLayout.setVisibility(View.VISIBLE);
                int currentVolume = controller.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                controller.volumeSeekBar.setProgress(currentVolume);
                WindowManager.LayoutParams params = controller.activity.getWindow().getAttributes();
                // Window brightness is clamped to 0.01–1 before it is scaled to a percent. For
                // example, the -1 "no override" value becomes 0.01 and shows as progress 1, while
                // 0.5 shows as 50.
                if(params.screenBrightness > 1F) {
                    params.screenBrightness = 1F;
                } else if(params.screenBrightness < 0.01f) {
                    params.screenBrightness = 0.01f;
                }
                controller.brightnessSeekBar.setProgress((int)(params.screenBrightness * 100));
            } else {
                controller.settingLayout.setVisibility(View.INVISIBLE);
            }
        }
    }



    BrightnessVolumeToggleListener(ZedMediaController controller) {
        this.controller = controller;
    }

    /**
     controller
     */
    private final ZedMediaController controller;
}
