/*
 * Reports the web navigation request that ResourceInfoPresenterImpl.loadWebNavigation starts. Both
 * success and failure end in showNavigation, with null standing for failure, so the view has one
 * entry point for both outcomes.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.bean.WebNavigationBean;
import com.evsatix.player.callback.ResultCallback;

import java.util.List;

/**
 * Shows the sites; a failed request shows null, which brings up the retry panel.
 */
class WebNavigationCallback extends ResultCallback<List<WebNavigationBean>> {

    final ResourceInfoPresenterImpl presenter;

    WebNavigationCallback(ResourceInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccessed(List<WebNavigationBean> result) {
        // The view is null-checked because the result can arrive when no view is set on the
        // presenter.
        if (presenter.view != null) {
            presenter.view.showNavigation(result);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (presenter.view != null) {
            // The throwable is dropped; the view only learns that the list is missing.
            presenter.view.showNavigation(null);
        }
    }

    @Override
    public void onFinshed() {
    }
}
