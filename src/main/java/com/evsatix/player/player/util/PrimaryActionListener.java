package com.evsatix.player.player.util;

import android.view.View;

/**
 * Passes the primary action on to nextPreListener, if one is set.
 */
class PrimaryActionListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE
                && controller.nextPreListener != null) {
            controller.nextPreListener.onNext();
        }
    }
    ZedMediaController controller;

    PrimaryActionListener(ZedMediaController zedmediacontroller) {
        controller = zedmediacontroller;
    }
}
