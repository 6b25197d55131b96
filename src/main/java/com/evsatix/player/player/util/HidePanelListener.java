/*
 * Closes the brightness and volume settings panel by making it invisible, the state the toggle
 * listener checks before reopening it.
 */
package com.evsatix.player.player.util;

import android.view.View;

class HidePanelListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        controller.settingLayout.setVisibility(View.INVISIBLE);
    }

    HidePanelListener(ZedMediaController controller) {
        this.controller = controller;
    }

    /**
     controller
     */
    final ZedMediaController controller;
}
