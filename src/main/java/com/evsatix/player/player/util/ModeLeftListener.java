/*
 * Selects the left side of 3D mode on a click, unless the add view is showing. It restarts the
 * hide timer, forces displayMode to 3D and reports it with index 0 to the mode-change listener
 * when one is set. The left label then takes the theme colour and the right one the unselected
 * colour.
 */
package com.evsatix.player.player.util;

import android.view.View;

class ModeLeftListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            controller.resetHideTimer(ZedMediaController.DEFAULT_TIMEOUT_MS);
            if (controller.displayMode != ZedMediaController.MODE_3D) {
                controller.displayMode = ZedMediaController.MODE_3D;
            }

            if (controller.modeChangeListener != null) {
                controller.modeChangeListener.onModeChanged(controller.displayMode, 0);
            }
            controller.tv3dLeft.setTextColor(controller.themeColor);
            controller.tv3dRight.setTextColor(controller.unselectedColor);

        }
    }
    ZedMediaController controller;

    ModeLeftListener(ZedMediaController controller) {
        this.controller = controller;
    }
}
