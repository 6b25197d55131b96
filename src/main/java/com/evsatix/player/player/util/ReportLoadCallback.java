/*
 * Receives the result of the request started by ReportPanel.loadReports. Both outcomes clear the
 * loading flag so a later call can retry, and success appends any returned reasons to the shared
 * static list.
 */
package com.evsatix.player.player.util;

import com.evsatix.player.bean.ReportBean;
import com.evsatix.player.player.models.remote.ReportModel;

import java.util.List;

final class ReportLoadCallback implements ReportModel.ReportCallback {

    @Override
    public void onError(String text) {
        ReportPanel.loading = false;
    }

    @Override
    public void onSuccess(List<ReportBean> beans) {
        ReportPanel.loading = false;
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                ReportPanel.reports.add(beans.get(i));
            }
        }
    }
}
