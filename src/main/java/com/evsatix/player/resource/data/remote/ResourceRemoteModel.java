/*
 * Remote source for resource lists. fetchResourceList builds ResourceApi from the Retrofit
 * instance held by BaseModel and returns the Observable of a Result for the given id and page,
 * without subscribing to it.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.Result;
import com.evsatix.player.resource.api.ResourceApi;
import com.evsatix.player.resource.data.ResourceSearchModel;

import javax.inject.Inject;

import rx.Observable;

public class ResourceRemoteModel  extends BaseModel implements ResourceSearchModel {
    @Inject
    public ResourceRemoteModel() {
    }

    @Override
    public Observable<Result> fetchResourceList(String id, int page) {
        return getRetrofitHolder().getRetrofit().create(ResourceApi.class).getResourceList(id, page);
    }
}
