/*
 * Subscriber for ReportModel submissions; with a null callback every event is ignored, so a
 * submission can be sent with no listener at all.
 */
package com.evsatix.player.player.models.remote;

import com.evsatix.player.bean.Result;

import rx.Subscriber;

/**
 * Tells the callback, if any, whether the report was taken ("1000").
 */
class ReportSubmitSubscriber extends Subscriber<Result> {
    final ReportModel.ReportModelCallback callback;

    ReportSubmitSubscriber(ReportModel.ReportModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Result result) {
        if (callback == null) {
            return;
        }
        if ("1000".equals(result.getCode())) {
            callback.onSuccess();
        } else {
            // A reply other than "1000" passes the raw code string, not a message.
            callback.onError(result.getCode());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Network or parse failures pass the exception's message instead.
        if (callback != null) {
            callback.onError(e.getMessage());
        }
    }
}
