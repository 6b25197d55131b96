package com.evsatix.player.player.models.impl;

import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.bean.HotVideoBeanResult;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.base.BasePlayerModel;
import com.evsatix.player.player.net.request.RequestSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Video details, the hot video feed and the reports about them; every reply reaches its callback
 * on the main thread.
 */
public class UserSpaceManager extends BasePlayerModel {

    @Inject
    public UserSpaceManager() {
    }

    private PlayerApi getApi() {
        return getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(PlayerApi.class);
    }

    /**
     * The details of one video; location tells the server which screen asks (LOCATION_*).
     */
    public void requestVideoDetail(String fileId, int location, ResultCallback<SearchVideoBean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        getApi().getVideoDetail(fileId, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<SearchVideoBean>(callback, SearchVideoBean.class));
    }

    public void loadHotVideos(int page, ResultCallback<HotVideoBeanResult> callback) {
        if (callback != null) {
            callback.onStart();
        }
        getApi().getHotVideos(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<HotVideoBeanResult>(callback, HotVideoBeanResult.class));
    }

    /**
     * Reports a user with the text the user wrote.
     */
    public void saveCommit(String uid, String content, ResultCallback<Object> callback) {
        getApi().submitReport(null, uid, null, content, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<Object>(callback, Object.class));
    }

    /**
     * Counts a download of the video on the server; the reply is not used.
     */
    public void onDownloadStarted(String fileId) {
        getApi().downloadStarted(fileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<Object>(null, Object.class));
    }
}
