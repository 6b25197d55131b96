/*
 * Fetches one page of the users followed by the logged-in user and returns the raw Result stream;
 * the caller chooses the threads.
 */
package com.evsatix.player.own.models.impl;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.Result;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.resource.api.WebApi;

import rx.Observable;

/**
 * Description: users followed by the logged-in user
 */
public class FollowedUsersModelImpl extends BaseModel {

    public Observable<Result> loadFollowedUsers(int page) {
        // The base URL is set on the shared holder before the WebApi proxy is built, so this
        // request goes to the primary endpoint.
        return getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(WebApi.class)
                .getFollowedUsers(page);
    }
}
