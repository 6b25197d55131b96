/*
 * Handles submit from the report dialog. It sends the current video's file id, the entered content
 * and the phone number through a new ReportModel, with a ReportResultCallback for the result.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.player.models.remote.ReportModel;
import com.evsatix.player.widget.modialog.MoProgressHUD;

class ReportSubmitListener implements MoProgressHUD.OnSubmitReport {
    final HotVideoDetailsActivity activity;

    ReportSubmitListener(final HotVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void submitReport(String content, String phone) {
        ReportModel model = new ReportModel();
        model.submitReport(activity.videoBean.getFileId(), content, phone, new ReportResultCallback(this));
        // The dialog is closed as soon as submitReport returns. The result is shown later by
        // ReportResultCallback.
        activity.reportHud.dismiss();
    }
}
