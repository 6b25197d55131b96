/*
 * Handles the download button. Without storage write permission, the first click asks for it and
 * later clicks show a permission tip instead. With permission, it restarts the hide timer and, for
 * search-type videos with at least one download URL, opens a download panel in the add view. While
 * that panel is up, overlayShown is set so the controller's hide timer leaves the controls alone,
 * and seeking and pausing are disabled.
 */
package com.evsatix.player.player.util;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.PermissionUtils;

class DownloadClickListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            if (!PermissionUtils.hasPermission(controller.activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {// 没有权限
                // The stored prompted flag turns every later click without permission into the tip
                // rather than a new request; request code 1 is used.
                if (!PermissionPromptStore.isPermissionPrompted()) {
                    ActivityCompat.requestPermissions(controller.activity,
                            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
                    PermissionPromptStore.setPermissionPrompted(true);
                } else {
                    DownloadManager.showPermissionTip(controller.activity);
                }
            } else {
                controller.resetHideTimer(ZedMediaController.DEFAULT_TIMEOUT_MS);
                if (controller.activity.playBean.getType() == PlayBean.TYPE_SEARCH) {
                    SearchVideoBean searchVideoBean = controller.activity.playBean.getSearchVideoBean();
                    // A null or empty download list leaves everything as it is: no overlay flag,
                    // no disabled controls, no panel.
                    if (searchVideoBean.getDownloadUrl() != null
                            && searchVideoBean.getDownloadUrl().size() > 0) {
                        controller.overlayShown = true;
                        controller.seekBar.setEnabled(false);
                        controller.pauseButton.setEnabled(false);
                        DownloadPanel downloadPanel = new DownloadPanel();
                        downloadPanel.showPanel(controller.activity, searchVideoBean,
                                controller.activity.getAddView());
                    }
                }
            }
        }
    }
    ZedMediaController controller;

    DownloadClickListener(ZedMediaController controller) {
        this.controller = controller;
    }
}
