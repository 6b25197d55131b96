/*
 * Model that sends a follow-status change for a user through ResourceApi. It returns the cold
 * Observable and leaves subscription and scheduler choice to the caller.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.Result;
import com.evsatix.player.resource.data.ResourceModel;
import com.evsatix.player.resource.api.ResourceApi;

import javax.inject.Inject;

import rx.Observable;

public class PageResourceModelImpl extends BaseModel implements ResourceModel {

    @Inject
    public PageResourceModelImpl() {
    }

    @Override
    public Observable<Result> changeFollowStatus(String userId, int followStatus, int source) {
        // The proxy uses the holder's current base URL, which this method does not set.
        return getRetrofitHolder().getRetrofit().create(ResourceApi.class).followUser(userId, followStatus, source);
    }
}
