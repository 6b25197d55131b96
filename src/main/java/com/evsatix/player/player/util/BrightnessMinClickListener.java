/*
 * On each click of the view it is set on, calls setBrightness on the held ZedMediaController with
 * 0.0f.
 */
package com.evsatix.player.player.util;

import android.view.View;

class BrightnessMinClickListener implements View.OnClickListener {
    final ZedMediaController controller;

    BrightnessMinClickListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onClick(View v) {
        controller.setBrightness(0.0f);
    }
}
