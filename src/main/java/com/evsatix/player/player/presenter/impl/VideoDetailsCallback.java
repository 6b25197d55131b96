/*
 * Maps one detail request's lifecycle onto the search view: onStart clears old results, success or
 * failure each add a single result, and onFinshed calls showSearchLoading. Every step checks the
 * presenter's view first, so a detached view just misses the updates.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.callback.ResultCallback;

class VideoDetailsCallback extends ResultCallback<SearchVideoBean> {

    final HotVideoDetailsPresenterImpl presenter;

    VideoDetailsCallback(HotVideoDetailsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.clearResults();
        }
    }

    @Override
    public void onSuccessed(SearchVideoBean result) {
        if (presenter.view != null) {
            presenter.view.addResult(result);
        }
    }

    /**
     * A null result tells the view that loading failed.
     */
    @Override
    public void onFailed(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.addResult(null);
        }
    }

    @Override
    public void onFinshed() {
        if (presenter.view != null) {
            presenter.view.showSearchLoading();
        }
    }
}
