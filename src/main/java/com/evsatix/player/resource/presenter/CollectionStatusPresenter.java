package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;

/**
 * Presenter that refreshes a resource's collected state.
 */
public interface CollectionStatusPresenter extends ActivityContract {

    /**
     * 刷新状态
     */
    void refreshCollectionStatus(CacheStore cacheStore, Boolean collect);
}
