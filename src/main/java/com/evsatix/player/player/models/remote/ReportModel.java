/*
 * Every request goes through api(), which points the shared retrofit holder at the primary base
 * URL and builds a PlayerApi each time; replies are observed on the main thread. Reason lists
 * reach a ReportCallback through ReportListSubscriber, and submissions reach an optional
 * ReportModelCallback through ReportSubmitSubscriber.
 */
package com.evsatix.player.player.models.remote;

import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.bean.ReportBean;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.base.BasePlayerModel;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Report reasons and report submission for a video.
 */
public class ReportModel extends BasePlayerModel {

    private PlayerApi api() {
        // Setting the base URL on the holder before every request makes each call use the primary
        // endpoint.
        return getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(PlayerApi.class);
    }

    public void requestReports(ReportCallback callback) {
        api().getReportReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportListSubscriber(callback));
    }

    /**
     * reportIds are the chosen reason ids joined by commas, 0 standing for the text.
     */
    public void submitReport(String fileId, String reportIds, String content) {
        // No phone and no callback: the outcome is dropped, which ReportSubmitSubscriber allows.
        submit(fileId, reportIds, content, null, null);
    }

    /**
     * A report typed as text, with a phone number to reach the sender.
     */
    public void submitReport(String fileId, String content, String phone, ReportModelCallback callback) {
        // The fixed reason id "0" marks the report as free text.
        submit(fileId, "0", content, phone, callback);
    }

    private void submit(String fileId, String reportIds, String content, String phone, ReportModelCallback callback) {
        // The second argument is the user id slot, left null here since the report names a file.
        api().submitReport(fileId, null, reportIds, content, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportSubmitSubscriber(callback));
    }

    public interface ReportCallback {
        void onError(String text);

        void onSuccess(List<ReportBean> beans);
    }

    public interface ReportModelCallback {
        void onSuccess();

        void onError(String msg);
    }
}
