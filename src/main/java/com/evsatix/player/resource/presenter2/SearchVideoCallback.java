/*
 * Shows the outcome of a video detail request on the presenter's view. Success ends the load-more
 * indicator and shows the SearchVideoBean. A failure shows the network error message, and a
 * network error shows the given message. Each view call is skipped when the view is null.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.ErrorCodeConfig;

/**
 * 自定义ResultCallback
 */
class SearchVideoCallback extends ResultCallback {

    /**
     * Delivers video search results to the presenter's view.
     */
    final UserSpacePresenter presenter;



    SearchVideoCallback(UserSpacePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccessed(Object result) {
        showSearchResult((SearchVideoBean) result);

    }

    @Override
    public void onStart() {
    }

    public void showSearchResult(SearchVideoBean result) {
        if (presenter.view != null) {
            presenter.view.showLoadMoreEnd();
            presenter.view.showVideoDetail(result);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }

    @Override
    public void onFinshed() {
    }

    @Override
    public void onNetError(String message) {
        // The base class handles the error first, and then the raw message goes to the view.
        super.onNetError(message);
        if (presenter.view != null) {
            presenter.view.showError(message);
        }
    }
}
