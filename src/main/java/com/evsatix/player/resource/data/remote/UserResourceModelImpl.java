/*
 * Fetches one page of user resource collections from the primary endpoint. UserResourceSubscriber
 * then parses, caches and reports the response through the callback on the main thread.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.resource.api.WebApi;
import com.evsatix.player.resource.data.HotUserModel;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserResourceModelImpl extends BaseModel implements HotUserModel {

    private static final String tag = "WebNavigationModelImpl";
    /**
     * UserResourceSubscriber stores under the same literal value, so change both together.
     */
    private static final String cacheKey = "hot_user_cache";

    @Inject
    public UserResourceModelImpl() {
    }

    @Override
    public void fetchUserResources(final ResultCallback<List<UserResourceCollectionBean>> callback, CacheStore cache, int page, boolean loadMore) {
        // The base URL is set before the proxy is built. The request runs on io, and the
        // subscriber runs on the main thread.
        getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(WebApi.class)
                .getUserResources(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserResourceSubscriber(this, callback, cache));
    }
}
