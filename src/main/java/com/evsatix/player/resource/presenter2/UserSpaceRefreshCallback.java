/*
 * Shows the space list produced by UserSpacePresenterImpl.loadUserSpaceList. A successful
 * UserSpaceResultBean goes to the view with the requested page, and an unsuccessful one shows the
 * message for its error code. A failed stream prints the stack trace and shows the network error.
 * Each view call is skipped when the view is null.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceResultBean;
import com.evsatix.player.utils.ErrorCodeConfig;

import java.util.List;

import rx.Subscriber;

class UserSpaceRefreshCallback extends Subscriber {

    /**
     * The requested page, handed back with the list so the view knows which page it received.
     */
    final int page;

    final UserSpacePresenterImpl presenter;

    UserSpaceRefreshCallback(UserSpacePresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(Object t) {
        handleUserSpaceRefresh((UserSpaceResultBean) t);

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }

    public void handleUserSpaceRefresh(UserSpaceResultBean result) {
        if (result.isRighted()) {
            if (presenter.view != null) {
                List<UserSpaceBean> userSpaceBeenList = result.getUserSpaceBeens();
                presenter.view.showUserSpaces(userSpaceBeenList, page);

            }
        } else {

            if (presenter.view != null) {
                int errorCode = result.getErrorCode();
                presenter.view.showError(ErrorCodeConfig.getMessage(errorCode));

            }

        }
    }


}
