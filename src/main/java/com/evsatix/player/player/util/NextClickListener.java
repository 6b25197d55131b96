package com.evsatix.player.player.util;

import android.view.View;

/**
 * Passes the next-video action on to nextPreListener, if one is set.
 */
class NextClickListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE
                && controller.nextPreListener != null) {
            controller.nextPreListener.onNext();
        }
    }
    ZedMediaController controller;

    NextClickListener(ZedMediaController controller) {
        this.controller = controller;
    }
}
