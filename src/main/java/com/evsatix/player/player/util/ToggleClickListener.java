/*
 * On each click of the view it is set on, calls togglePlayPause on the held ZedMediaController.
 */
package com.evsatix.player.player.util;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final ZedMediaController controller;

    ToggleClickListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onClick(View v) {
        controller.togglePlayPause();
    }
}
