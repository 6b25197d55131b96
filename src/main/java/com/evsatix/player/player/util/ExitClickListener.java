/*
 * On click, calls show on the controller and closes the player activity, unless the activity's top
 * bar is visible, in which case the click is ignored.
 */
package com.evsatix.player.player.util;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final ZedMediaController controller;

    ExitClickListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onClick(View v) {
        if (controller.activity.getTopBar().getVisibility() == View.VISIBLE) {
            return;
        }
        controller.show();
        controller.activity.finish();
    }
}
