/*
 * On each click of the view it is set on, calls setBrightness on the held ZedMediaController with
 * 1.0f.
 */
package com.evsatix.player.player.util;

import android.view.View;

class BrightnessMaxClickListener implements View.OnClickListener {
    final ZedMediaController controller;

    BrightnessMaxClickListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onClick(View v) {
        controller.setBrightness(1.0f);
    }
}
