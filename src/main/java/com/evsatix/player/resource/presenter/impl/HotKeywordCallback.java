/*
 * Receives the hot keyword result that SearchPresenterImpl.loadHotKeywords asks for, and drives
 * that presenter's view. A success shows the list and sets delivered; onFinshed then shows the
 * empty panel only if no success came first.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.callback.ResultCallback;

import java.util.List;

/**
 * Shows the hot keywords, or the error panel when the request ends without them.
 */
class HotKeywordCallback extends ResultCallback<List<SearchHotBean>> {

    final SearchPresenterImpl presenter;

    /**
     * Set by onSuccessed and read by onFinshed. Each loadHotKeywords call makes a new callback, so
     * the flag starts false for every request.
     */
    boolean delivered;

    HotKeywordCallback(SearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccessed(List<SearchHotBean> result) {
        delivered = true;
        if (presenter.view != null) {
            presenter.view.showHotSearch(result);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Failure only logs here; if onFinshed runs afterwards, delivered is still false and the
        // empty panel appears.
        throwable.printStackTrace();
    }

    @Override
    public void onFinshed() {
        if (!delivered && presenter.view != null) {
            presenter.view.showEmpty();
        }
    }
}
