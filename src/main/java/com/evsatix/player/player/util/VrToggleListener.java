/*
 * Cycles the display mode from the mode button, unless the add view is showing. 2D moves to VR
 * with the VR icon; VR moves to 3D, hiding the mode button and showing the 3D left/right picker
 * with the left side highlighted. In 3D a click changes nothing, but the current mode is still
 * reported with index 0 when a listener is set.
 */
package com.evsatix.player.player.util;

import android.view.View;

import com.v.player.R;

/**
 * VR模式设置
 */

class VrToggleListener implements View.OnClickListener {


    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            controller.resetHideTimer(ZedMediaController.DEFAULT_TIMEOUT_MS);
            if (controller.displayMode == ZedMediaController.MODE_2D) {
                controller.displayMode = ZedMediaController.MODE_VR;
                controller.modeButton.setImageResource(R.drawable.select_vr);

            } else if (controller.displayMode == ZedMediaController.MODE_VR) {
                controller.displayMode = ZedMediaController.MODE_3D;
                controller.modeButton.setImageResource(R.drawable.select_2d);
                controller.modeButton.setVisibility(View.INVISIBLE);
                controller.layout3d.setVisibility(View.VISIBLE);
                controller.tv3dLeft.setTextColor(controller.themeColor);
                controller.tv3dRight.setTextColor(controller.unselectedColor);
            }

            if (controller.modeChangeListener != null) {
                // Index 0 matches the left side, which the switch into 3D highlights.
                controller.modeChangeListener.onModeChanged(controller.displayMode, 0);

            }
        }
    }
    ZedMediaController controller;

    VrToggleListener(ZedMediaController controller) {
        this.controller = controller;
    }
}
