/*
 * Loads the web navigation list and individual navigation sites from the primary endpoint through
 * WebApi. The list goes to WebNavigationSubscriber, which caches it, sorts it and reports it to
 * the callback. A site request goes to WebNavigationIgnoreSubscriber, which takes no action on its
 * result.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.WebNavigationBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.resource.api.WebApi;
import com.evsatix.player.resource.data.WebNavigationModel;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebNavigationModelImpl extends BaseModel implements WebNavigationModel {

    private static final String tag = "WebNavigationModelImpl";
    /**
     * WebNavigationSubscriber writes and reads the cache under the same literal value, so change
     * both together.
     */
    private static final String cacheKey = "web_navigation";

    @Inject
    public WebNavigationModelImpl() {
    }

    @Override
    public void fetchWebNavigation(final ResultCallback<List<WebNavigationBean>> callback, CacheStore cache) {
        // The base URL is set before the proxy is built. The request runs on io, and the
        // subscriber runs on the main thread.
        getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(WebApi.class)
                .getWebNavigation().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebNavigationSubscriber(this, callback, cache));
    }

    @Override
    public void fetchWebNavigationSite(ResultCallback<String> callback, String url) {
        // The request runs on io, and WebNavigationIgnoreSubscriber consumes its outcome on the
        // main thread.
        getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(WebApi.class)
                .getWebNavigationSite(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WebNavigationIgnoreSubscriber(this));
    }
}
