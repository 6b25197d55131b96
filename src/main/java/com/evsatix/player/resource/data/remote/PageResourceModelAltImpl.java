/*
 * Model that builds a ResourceApi proxy from the Retrofit instance held by BaseModel and returns
 * its user-profile call for the given page.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.Result;
import com.evsatix.player.resource.api.ResourceApi;
import com.evsatix.player.resource.data.PageResourceModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * Returns the cold observable for a user's profile without subscribing or choosing
 * schedulers.
 */
public class PageResourceModelAltImpl extends BaseModel implements PageResourceModel {

    @Inject
    public PageResourceModelAltImpl() {
    }

    @Override
    public Observable<Result> fetchUserProfile(String userId, int page) {
        // A new ResourceApi proxy is built on every call. It uses whatever base URL the holder
        // currently has, because this method does not set one.
        return getRetrofitHolder().getRetrofit().create(ResourceApi.class).getUserProfile(userId, page);
    }
}
