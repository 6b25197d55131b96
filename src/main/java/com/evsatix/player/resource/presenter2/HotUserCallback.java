/*
 * Delivers a page of hot-user resources to the view of HotUserPresenterImpl. A success result is
 * cast to a list of UserResourceCollectionBean and passed on with the loadMore flag, and a failure
 * shows the network error message. Both are skipped when the view is null, and start and finish do
 * nothing.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.ErrorCodeConfig;

import java.util.List;

/**
 * 自定义ResultCallback
 */
class HotUserCallback extends ResultCallback {

    /**
     * Carries the loadMore flag back to the view, so the view can tell whether to append the page
     * or replace the list.
     */
    final boolean loadMore;

    final HotUserPresenterImpl presenter;

    HotUserCallback(HotUserPresenterImpl presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccessed(Object result) {
        // The cast is unchecked, so a result of any other type fails here with ClassCastException.
        showResources((List<UserResourceCollectionBean>) result);

    }

    @Override
    public void onStart() {
    }

    public void showResources(List<UserResourceCollectionBean> result) {
        if (presenter.view != null) {
            presenter.view.onResourcesLoaded(result, loadMore);

        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onLoadError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }

    @Override
    public void onFinshed() {
    }

}
