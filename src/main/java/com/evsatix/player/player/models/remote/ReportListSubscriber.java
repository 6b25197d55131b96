/*
 * Used by ReportModel.requestReports, which observes it on the main thread, so the callback runs
 * there.
 */
package com.evsatix.player.player.models.remote;

import com.alibaba.fastjson.JSON;
import com.evsatix.player.bean.ReportBean;
import com.evsatix.player.bean.Result;

import rx.Subscriber;

/**
 * Hands the report reasons in a "1000" reply to the callback; any other reply is an error.
 */
class ReportListSubscriber extends Subscriber<Result> {
    /**
     * Used without a null check, so the caller must pass a callback.
     */
    final ReportModel.ReportCallback callback;

    ReportListSubscriber(ReportModel.ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Result result) {
        if ("1000".equals(result.getCode())) {
            callback.onSuccess(JSON.parseArray(result.getData(), ReportBean.class));
        } else {
            callback.onError(result.getCode());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The exception message, which may be null, goes to the same onError that receives server
        // codes.
        callback.onError(e.getMessage());
    }
}
