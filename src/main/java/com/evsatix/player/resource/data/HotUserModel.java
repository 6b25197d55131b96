/*
 * Contract for loading one page of hot-user resource collections into a ResultCallback, with a
 * CacheStore and a loadMore flag handed to the implementation.
 */
package com.evsatix.player.resource.data;

import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;

import java.util.List;

public interface HotUserModel {

    void fetchUserResources(ResultCallback<List<UserResourceCollectionBean>> callback, CacheStore cache, int page, boolean loadMore);
}
