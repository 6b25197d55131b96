/*
 * Opens the quality popup for search-type play beans when the top bar is hidden, and keeps the
 * controller shown.
 */
package com.evsatix.player.player.util;

import android.view.View;

import com.evsatix.player.bean.PlayBean;

class QualityClickListener implements View.OnClickListener {
    final ZedMediaController controller;

    QualityClickListener(ZedMediaController zedMediaController) {
        controller=zedMediaController;
    }

    @Override
    public void onClick(View v) {
        if (controller.activity.getTopBar().getVisibility() == View.VISIBLE) {
            return;
        }
        if(controller.activity.playBean!= null && controller.activity.playBean.getType() == PlayBean.TYPE_SEARCH){
            controller.showFor(ZedMediaController.DEFAULT_TIMEOUT_MS);

            // The popup is created once and reused, and show is skipped while it is already
            // showing, so repeated clicks never stack popups.
            if (controller.qualityPopup == null) {
                controller.qualityPopup=new QualityPopup();
            }

            if (!controller.qualityPopup.isShowing()) {
                controller.qualityPopup.show(controller.activity,controller.activity.getTopBar(),controller.sdHdText,controller.bottomLayout,controller.activity.playBean.getDescType(),controller.activity.playBean);
            }
        }
    }
}
