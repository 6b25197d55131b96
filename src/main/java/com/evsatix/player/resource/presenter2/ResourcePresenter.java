/*
 * Ties a SearchResultView to the web search model. It has no methods of its own and relies on
 * BasePresenter for its model and view.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.resource.data.SearchWebModel;
import com.evsatix.player.resource.data.remote.SearchWebModelImpl;
import com.evsatix.player.resource.views.SearchResultView;

import javax.inject.Inject;

/**
 * Presenter over the web search model for a SearchResultView.
 */
public class ResourcePresenter extends BasePresenter<SearchResultView, SearchWebModel> {

    @Inject
    public ResourcePresenter(SearchWebModelImpl model) {
        super(model);
    }
}
