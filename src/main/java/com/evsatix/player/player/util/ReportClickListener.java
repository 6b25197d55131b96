/*
 * Opens the report panel on a click, unless the add view is showing. A user who is not logged in
 * only gets a toast. Otherwise, when playBean is non-null, a playing video is paused and
 * pausedBySystem is set, the controls are locked, and a ReportPanel is shown with the file name,
 * file id and user name.
 */
package com.evsatix.player.player.util;

import android.view.View;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import zed.accountlib.com.account.AccountManager;

/**
 *
 * 举报
 */

class ReportClickListener implements View.OnClickListener {

    @Override public void onClick(View v) {
        if (controller.activity.getAddView().getVisibility() != View.VISIBLE) {
            if (!AccountManager.getInstance().isLoggedIn()) {
                Toast.makeText(controller.getContext(),
                        controller.getContext().getString(R.string.player_report_login_tip), Toast.LENGTH_SHORT)
                        .show();
            } else {

                PlayBean playBean = controller.activity.playBean;
                if (playBean != null) {
                    SearchVideoBean playVideoBean = playBean.getSearchVideoBean();
                    // The flag is set only when playback was actually running, so it records that
                    // this click caused the pause.
                    if (controller.mediaPlayer.isPlaying()) {
                        controller.pausedBySystem = true;
                        controller.mediaPlayer.pause();
                    }

                    // Created on first use and then reused for later reports on the same
                    // controller.
                    if (controller.reportPanel == null) {
                        controller.reportPanel = new ReportPanel();
                    }
                    controller.locked = true;
                    controller.reportPanel.showReport(controller.activity,
                            controller.fileName, playVideoBean.getFileId(),
                            playVideoBean.getUserName(), controller.activity.getAddView());
                }
            }
        }
    }
    ZedMediaController controller;

    ReportClickListener(ZedMediaController controller) {
        this.controller = controller;
    }
}
