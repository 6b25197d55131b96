/*
 * Receives the follow request's reply for HotVideoDetailsPresenterImpl and carries the user id and
 * requested follow status, so both can be passed on after a success.
 */
package com.evsatix.player.player.presenter.impl;

import com.hwangjr.rxbus.RxBus;
import com.evsatix.player.bean.EventFollowed;
import com.evsatix.player.bean.Result;

import rx.Subscriber;

/**
 * On success, gives the view the new follow state and tells the other screens under the
 * "followed" tag.
 */
class DetailsFollowSubscriber extends Subscriber<Result> {

    final HotVideoDetailsPresenterImpl presenter;
    final String userId;
    final int followStatus;

    DetailsFollowSubscriber(HotVideoDetailsPresenterImpl presenter, String userId, int followStatus) {
        this.presenter = presenter;
        this.userId = userId;
        this.followStatus = followStatus;
    }

    @Override
    public void onNext(Result result) {
        // Other codes produce no event and no view update.
        if ("1000".equals(result.getCode())) {
            // Posted before the view check, so other screens hear of the change even when this
            // view is gone.
            RxBus.get().post("followed", new EventFollowed(userId, followStatus));
            if (presenter.view != null) {
                presenter.view.showError(userId, followStatus);
            }
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only printed; the view is not told.
        e.printStackTrace();
    }
}
