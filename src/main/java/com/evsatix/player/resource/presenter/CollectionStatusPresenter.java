package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;

/**
 * Presenter that loads the hot search keywords.
 */
public interface CollectionStatusPresenter extends ActivityContract {

    /**
     * collect is not used.
     */
    void loadHotKeywords(CacheStore cacheStore, Boolean collect);
}
