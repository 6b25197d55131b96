/*
 * Shows a user space file list for UserSpacePresenterImpl.loadUserFiles. A successful
 * UserSpaceResultBean goes to the view with the page it was requested for, and an unsuccessful one
 * shows the message for its error code. A failed stream prints the stack trace and shows the
 * network error. When the view is null, the result is dropped.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceResultBean;
import com.evsatix.player.utils.ErrorCodeConfig;

import java.util.List;

import rx.Subscriber;

class UserSpaceListCallback extends Subscriber {

    /**
     * The page number the request used, handed to showUserSpaces together with the list.
     */
    final int page;

    final UserSpacePresenterImpl presenter;

    UserSpaceListCallback(UserSpacePresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(Object t) {
        handleUserSpaceList((UserSpaceResultBean) t);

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

    public void handleUserSpaceList(UserSpaceResultBean result) {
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
