package com.evsatix.player.player.util;

import android.view.View;

/**
 * Passes the previous-video action on to nextPreListener, if one is set.
 */
class PreviousClickListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE
                && controller.nextPreListener != null) {
            controller.nextPreListener.onPrevious();
        }
    }
    ZedMediaController controller;

    PreviousClickListener(ZedMediaController controller) {
        this.controller = controller;
    }
}
