package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;

/**
 * Presenter for the details of one resource.
 */
public interface ResourceInfoPresenter extends ActivityContract {
    void loadResourceInfo(CacheStore cacheStore);

    void loadResourceById(String resourceId);
}
