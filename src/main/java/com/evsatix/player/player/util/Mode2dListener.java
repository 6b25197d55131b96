/*
 * Switches the player to 2D on a click, unless the add view is showing. It restarts the hide
 * timer, shows the mode button again, hides the 3D left/right picker and reports 2D with index 0
 * to the mode-change listener.
 */
package com.evsatix.player.player.util;

import android.view.View;

class Mode2dListener implements View.OnClickListener {
    final ZedMediaController controller;

    Mode2dListener(ZedMediaController controller) {
        this.controller = controller;
    }

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            controller.resetHideTimer(ZedMediaController.DEFAULT_TIMEOUT_MS);
            controller.displayMode = ZedMediaController.MODE_2D;
            controller.modeButton.setVisibility(View.VISIBLE);
            controller.layout3d.setVisibility(View.INVISIBLE);
            controller.modeChangeListener.onModeChanged(controller.displayMode, 0);
        }
    }

}
