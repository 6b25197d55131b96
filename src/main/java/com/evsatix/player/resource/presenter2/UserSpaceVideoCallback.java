/*
 * Handles the detail request for one video on a user's space page, on behalf of
 * UserSpacePresenterImpl. Success hands the view the result cast to SearchVideoBean, and failure
 * shows the network error message.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.ErrorCodeConfig;

/**
 * Hands the details of one video of a user's space to the view.
 */
class UserSpaceVideoCallback extends ResultCallback {

    /**
     * The view is read from the presenter at each event, so the callback follows whatever view is
     * set when the result arrives.
     */
    final UserSpacePresenterImpl presenter;

    UserSpaceVideoCallback(UserSpacePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccessed(Object result) {
        if (presenter.view != null) {
            // The load-more end marker is set before the detail is shown.
            presenter.view.showLoadMoreEnd();
            presenter.view.showVideoDetail((SearchVideoBean) result);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (presenter.view != null) {
            // Any failure shows the same network error text; the throwable itself is not used.
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }

    @Override
    public void onFinshed() {
    }
}
