package com.evsatix.player.player.models.impl;

import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.bean.Result;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.base.BasePlayerModel;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Tells the server that an online video was played, so its play count goes up; the reply is not
 * used.
 */
public class PlayRecordModel extends BasePlayerModel {

    public void recordPlay(int location, String fileId) {
        getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(PlayerApi.class)
                .recordPlay(fileId, location)
                .subscribeOn(Schedulers.io())
                .subscribe(new RecordSubscriber());
    }

    private static class RecordSubscriber extends Subscriber<Result> {
        @Override
        public void onNext(Result result) {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }
}
