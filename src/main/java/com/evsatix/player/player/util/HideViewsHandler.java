/*
 * Handles message code 0 by hiding the volume/brightness and flash layouts with GONE, so they take
 * no space; any other message code is ignored.
 */
package com.evsatix.player.player.util;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideViewsHandler extends Handler {

    @Override public void handleMessage(Message msg) {
        if (msg.what == 0) {
            controller.volumeBrightnessLayout.setVisibility(View.GONE);
            controller.flashLayout.setVisibility(View.GONE);
        }
    }

    HideViewsHandler(ZedMediaController controller) {
        super();
        this.controller = controller;
    }

    /**
     controller
     */
    ZedMediaController controller;
}
