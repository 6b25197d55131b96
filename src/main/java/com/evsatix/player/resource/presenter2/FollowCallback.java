/*
 * Receives the result of a follow-status change for UserSpacePresenterImpl. A code of "1000"
 * broadcasts a "followed" event on RxBus and shows the new state. Any other code is parsed as an
 * int and shown as its mapped error message, and a failed request shows the network error message.
 * Nothing is shown when the presenter's view is null.
 */
package com.evsatix.player.resource.presenter2;

import com.hwangjr.rxbus.RxBus;
import com.evsatix.player.bean.EventFollowed;
import com.evsatix.player.bean.Result;
import com.evsatix.player.utils.ErrorCodeConfig;

import rx.Subscriber;

class FollowCallback extends Subscriber {

    final String userId;

    final int followStatus;

    final UserSpacePresenterImpl presenter;

    FollowCallback(UserSpacePresenterImpl presenter, String id, int followStatus) {
        this.presenter = presenter;
        this.userId = id;
        this.followStatus = followStatus;
    }

    @Override
    public void onNext(Object t) {
        handleFollowResult((Result) t);

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }

    public void handleFollowResult(Result result) {
        if (result.getCode().equals(String.valueOf(1000))) {
            // The RxBus event is posted only while a view is attached, so with no view the change
            // is not broadcast either.
            if (presenter.view != null) {
                RxBus.get().post("followed", new EventFollowed(userId, followStatus));
                presenter.view.showFollowState(userId, followStatus);

            }
        } else if (presenter.view != null) {
            int code = Integer.parseInt(result.getCode());
            presenter.view.showError(ErrorCodeConfig.getMessage(code));
        }
    }


}
