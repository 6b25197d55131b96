/*
 * Starts the hot keyword request through the SearchModelImpl passed to the constructor.
 * HotKeywordCallback then reports the outcome to this presenter's view, which is why it keeps a
 * reference to the presenter.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.resource.data.SearchModel;
import com.evsatix.player.resource.data.remote.SearchModelImpl;
import com.evsatix.player.resource.presenter.CollectionStatusPresenter;
import com.evsatix.player.resource.views.HotSearchView;

import javax.inject.Inject;

/**
 * Presenter of the search tab: loads the hot keywords.
 */
public class SearchPresenterImpl extends BasePresenter<HotSearchView, SearchModel> implements CollectionStatusPresenter {

    @Inject
    public SearchPresenterImpl(SearchModelImpl model) {
        super(model);
    }

    @Override
    public void loadHotKeywords(CacheStore cacheStore, Boolean collect) {
        // collect is not read; cacheStore goes straight to the model. A fresh callback per call
        // keeps each request's delivered flag separate.
        model.fetchHotKeywords(new HotKeywordCallback(this), cacheStore);
    }
}
