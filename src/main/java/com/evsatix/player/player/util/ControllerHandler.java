package com.evsatix.player.player.util;

import android.os.Handler;
import android.os.Message;

class ControllerHandler extends Handler {

    @Override
    public void handleMessage(Message message) {
        // Message 2 updates the progress bar; message 1 hides the controls.
        switch(message.what) {
            case ZedMediaController.SHOW_PROGRESS:
                long position = controller.syncProgress();
                // Updates stop while the user drags or the controls are hidden; whatever shows
                // them again must post message 2 again.
                if(controller.dragging || !controller.visible)
                    break;
                message = obtainMessage(ZedMediaController.SHOW_PROGRESS);
                // Keeps updates in step with whole seconds; for example, at position 3400 ms the
                // next update comes in 600 ms.
                sendMessageDelayed(message, 1000L - position % 1000L);
                break;
            case ZedMediaController.HIDE:
                // The hide timer hides the controls, but leaves an open panel alone.
                if (!controller.overlayShown) {
                    controller.dismiss();
                }
                break;
        }
    }
    ZedMediaController controller;




    ControllerHandler(ZedMediaController controller) {
        super();
        this.controller = controller;
    }
}
