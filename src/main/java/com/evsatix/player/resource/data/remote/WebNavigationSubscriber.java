/*
 * Turns the navigation response from WebNavigationModelImpl into callback signals on the main
 * thread. handleResult parses the JSON, and the raw JSON of a usable response goes into the cache
 * under the same key it reads back later. Both handleResult and onError end with onFinshed, and
 * neither checks the callback for null.
 */
package com.evsatix.player.resource.data.remote;

import android.text.TextUtils;

import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.WebNavigationBeanResult;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.json.JsonUtils;
import com.evsatix.player.utils.WebNavigationComparator;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;

/**
 * Sorts the navigation sites with WebNavigationComparator before delivery and uses the cached JSON when the
 * response has no sites.
 */
class WebNavigationSubscriber extends Subscriber {

    final WebNavigationModelImpl owner;
    final ResultCallback callback;
    final CacheStore cache;

    WebNavigationSubscriber(WebNavigationModelImpl owner, ResultCallback callback, CacheStore cache) {
        this.owner = owner;
        this.callback = callback;
        this.cache = cache;
    }

    @Override
    public void onNext(Object o) {
        handleResult(((Result) o));
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        callback.onFailed(throwable);
        callback.onFinshed();
    }

    public void handleResult(Result result) {
        String data = result.getData();
        // The cache fallback applies only to non-empty data. Empty data skips straight to
        // onFinshed with no onSuccessed.
        if (!TextUtils.isEmpty(data)) {
            WebNavigationBeanResult groupBeanResult = JsonUtils.fromJson(data, WebNavigationBeanResult.class);
            if (groupBeanResult != null && groupBeanResult.getSites() != null) {
                if (cache != null) {
                    // The cache keeps the unsorted JSON, so the fallback path sorts again after
                    // reading it.
                    cache.put("web_navigation", data);
                }
                List webSite = groupBeanResult.getSites();
                Collections.sort(webSite, new WebNavigationComparator());
                callback.onSuccessed(webSite);
            } else {
                // fall back to the last cached navigation list
                String webNavigationString = cache != null ? cache.getAsString("web_navigation") : null;
                // With no cached copy nothing is delivered. A cached copy whose sites are null is
                // delivered as null.
                if (!TextUtils.isEmpty(webNavigationString)) {
                    WebNavigationBeanResult webNavigationBeanResult = JsonUtils.fromJson(webNavigationString, WebNavigationBeanResult.class);
                    List webSite = webNavigationBeanResult.getSites();
                    if (webSite != null) {
                        Collections.sort(webSite, new WebNavigationComparator());
                    }
                    callback.onSuccessed(webSite);
                }
            }
        }
        callback.onFinshed();
    }
}
