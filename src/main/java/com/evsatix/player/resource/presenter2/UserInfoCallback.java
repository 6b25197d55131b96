/*
 * Handles the user profile response for UserSpacePresenterImpl.loadUserInfo. On code "1000" it
 * parses the data into a UserSpaceInfoBean for the view. Other codes are shown as mapped error
 * messages, and a failed request prints its stack trace and shows the network error.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserSpaceInfoBean;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.json.JsonUtils;

import rx.Subscriber;

/**
 * Shows the profile and, when loadSpaceList is set, then loads page 1 of the user's space.
 */
class UserInfoCallback extends Subscriber {

    final UserSpacePresenterImpl presenter;

    final Boolean loadSpaceList;

    final String userId;
    UserInfoCallback(UserSpacePresenterImpl presenter, Boolean loadSpaceList, String id) {
        this.presenter = presenter;
        this.loadSpaceList = loadSpaceList;
        this.userId = id;
    }

    @Override
    public void onNext(Object t) {
        handleUserInfo((Result) t);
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

    public void handleUserInfo(Result result) {
        if (result.getCode().equals(String.valueOf(1000))) {
            if (presenter.view != null) {
                presenter.view.showUserInfo(JsonUtils.fromJson(result.getData(), UserSpaceInfoBean.class));
            }
            // Unboxing a null loadSpaceList here throws a NullPointerException.
            if (loadSpaceList) {
                // The chained load goes through the presenter with page 1 whether or not a view is
                // attached, and only after a success code.
                presenter.loadUserSpaceList(userId, 1);
            }
        } else if (presenter.view != null) {
            // The error code string is parsed to an int for the ErrorCodeConfig lookup.
            int code = Integer.parseInt(result.getCode());
            presenter.view.showError(ErrorCodeConfig.getMessage(code));
        }
    }


}
