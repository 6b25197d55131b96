package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.resource.data.WebNavigationModel;
import com.evsatix.player.resource.data.remote.WebNavigationModelImpl;
import com.evsatix.player.resource.presenter.ResourceInfoPresenter;
import com.evsatix.player.resource.views.WebNavigationView;

import javax.inject.Inject;

/**
 * Presenter of the web navigation page: the list of sites, and the report of an opened site.
 */
public class ResourceInfoPresenterImpl extends BasePresenter<WebNavigationView, WebNavigationModel> implements ResourceInfoPresenter {

    @Inject
    public ResourceInfoPresenterImpl(WebNavigationModelImpl model) {
        super(model);
    }

    @Override
    public void loadWebNavigation(CacheStore cacheStore) {
        model.fetchWebNavigation(new WebNavigationCallback(this), cacheStore);
    }

    /**
     * The server's answer is not used.
     */
    @Override
    public void reportSiteVisit(String url) {
        model.fetchWebNavigationSite(null, url);
    }
}
