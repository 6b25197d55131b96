/*
 * Contract for loading the web navigation sites through a cache store and for reporting a visit to
 * a site URL.
 */
package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;

/**
 * Presenter of the web navigation sites.
 */
public interface ResourceInfoPresenter extends ActivityContract {
    void loadWebNavigation(CacheStore cacheStore);

    void reportSiteVisit(String url);
}
