/*
 * On a click, unless the add view is showing, it restarts the hide timer, forces displayMode to 3D
 * and reports it with index 1 (the left picker uses 0) to the mode-change listener when one is
 * set. The right label then takes the theme colour and the left one the unselected colour, so only
 * one side looks selected.
 */
package com.evsatix.player.player.util;

import android.view.View;

/**
 *
 * 3D模式右侧侦听器
 */

class ModeRightListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            controller.resetHideTimer(ZedMediaController.DEFAULT_TIMEOUT_MS);
            if (controller.displayMode != ZedMediaController.MODE_3D) {
                controller.displayMode = ZedMediaController.MODE_3D;
            }

            if (controller.modeChangeListener != null) {
                controller.modeChangeListener.onModeChanged(controller.displayMode, 1);
            }

            controller.tv3dRight.setTextColor(controller.themeColor);
            controller.tv3dLeft.setTextColor(controller.unselectedColor);

        }
    }

    ZedMediaController controller;

    ModeRightListener(ZedMediaController controller) {
        this.controller = controller;
    }
}
