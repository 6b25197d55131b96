/*
 * Handles one web search request from SearchController.searchResources. It signals the start to
 * the view, passes the page together with the stored append flag on success, and on failure shows
 * the network error message and hides the empty panel.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.ErrorCodeConfig;

import java.util.List;

/**
 * Hands one page of search results to the view, or the error and the retry panel.
 */
class SearchResultCallback extends ResultCallback<List<SearchVideoBean>> {

    final SearchController presenter;

    /**
     * Fixed when the callback is created, so every result of this request is placed the same way,
     * either appended or replacing.
     */
    final Boolean append;

    SearchResultCallback(SearchController presenter, Boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onStart() {
        // The null check means no start signal is sent if no view is set when the request begins.
        if (presenter.view != null) {
            presenter.view.onSearchStart();
        }
    }

    @Override
    public void onSuccessed(List<SearchVideoBean> result) {
        if (presenter.view != null) {
            presenter.view.showResults(result, append);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (presenter.view != null) {
            // Any failure shows the network error text, whatever the throwable holds.
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
            presenter.view.hideEmpty();
        }
    }

    @Override
    public void onFinshed() {
    }
}
