package com.evsatix.player.player.util;

import android.view.View;

/**
 * Passes the secondary action on to nextPreListener, if one is set.
 */
class SecondaryActionListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE
                && controller.nextPreListener != null) {
            controller.nextPreListener.onPrevious();
        }
    }
    ZedMediaController controller;

    SecondaryActionListener(ZedMediaController zedmediacontroller) {
        controller = zedmediacontroller;
    }
}
