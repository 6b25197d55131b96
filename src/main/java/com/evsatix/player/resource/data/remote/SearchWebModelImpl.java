/*
 * Runs a paged video search against the primary endpoint. searchVideos either reuses a recent
 * stored area code or first asks selectKeyword for one through ResourcePathCallback. requestVideos
 * then sends the search and hands the response to SearchWebSubscriber on the main thread.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.models.base.BasePlayerModel;
import com.evsatix.player.player.models.keyword.KeyCallback;
import com.evsatix.player.resource.api.ResourceApi;
import com.evsatix.player.resource.data.SearchWebModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchWebModelImpl extends BasePlayerModel implements SearchWebModel {

    private static final String tag = "SearchWebModelImpl";

    private Subscription subscription;

    @Inject
    @Singleton
    public SearchWebModelImpl() {

    }

    final void requestVideos(String areaCode, String keyword, int page, int scene, ResultCallback<List<SearchVideoBean>> callback) {

        try {
            // The keyword is URL-encoded as UTF-8 before it is sent, so "tom and jerry" becomes
            // "tom+and+jerry". Results are requested 20 per page.
            getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(ResourceApi.class)
                    .searchResources("3", areaCode, URLEncoder.encode(keyword, "utf-8"), "ANDROID", page, 20, scene)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SearchWebSubscriber(this, callback));
        } catch (UnsupportedEncodingException e) {
            // This exception is thrown before anything is subscribed, so no request is made and
            // the callback only gets onFailed. Every Java runtime must support UTF-8.
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(e);
            }
        }
    }


    /**
     * onStart is sent once, before either path.
     */
    @Override
    public void searchVideos(String keyword, int page, int scene, ResultCallback<List<SearchVideoBean>> callback) {

        if (callback != null) {
            callback.onStart();
        }
        // the stored area code is reused for up to two hours, otherwise it is looked up again
        if (StringUtils.isNotEmpty(PlayerApplication.getInstance().getAreaCode()) && Math.abs(System.currentTimeMillis() - PlayerApplication.getInstance().getAppTime()) <= (2 * 60 * 60 * 1000)) {
            // Example: with getAppTime 3,600,000 ms ago the stored code is used, while at
            // 7,300,000 ms ago a ResourcePathCallback is created and the search waits for the
            // lookup.
            requestVideos(PlayerApplication.getInstance().getAreaCode(), keyword, page, scene, callback);
        } else {
            KeyCallback keyCallback = new ResourcePathCallback(this, keyword, page, scene, callback);
            selectKeyword(keyCallback);
        }
    }
}
