/*
 * Switches between play and pause on a click, unless the add view is showing, and then shows the
 * controls again.
 */
package com.evsatix.player.player.util;

import android.view.View;

class PlayPauseShowListener implements View.OnClickListener {
    final ZedMediaController controller;

    PlayPauseShowListener(ZedMediaController controller) {
        this.controller = controller;
    }

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            controller.togglePlayPause();
            // 显示窗口
            controller.show();
        }
    }
}
