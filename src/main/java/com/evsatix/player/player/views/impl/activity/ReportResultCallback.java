/*
 * Tells the user the outcome of a report submission with a long toast. It uses the
 * HotVideoDetailsActivity held by ReportSubmitListener as the context and string source.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.player.models.remote.ReportModel;

class ReportResultCallback implements ReportModel.ReportModelCallback {
    final ReportSubmitListener reportListener;

    ReportResultCallback(final ReportSubmitListener reportListener) {
        this.reportListener = reportListener;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(reportListener.activity,
                reportListener.activity.getString(R.string.player_report_sucess),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(String msg) {
        // The msg argument is not shown; the user always sees the fixed error string.
        Toast.makeText(reportListener.activity,
                reportListener.activity.getString(R.string.player_report_error),
                Toast.LENGTH_LONG).show();
    }
}
