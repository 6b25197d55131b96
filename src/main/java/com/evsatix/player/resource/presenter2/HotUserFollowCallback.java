package com.evsatix.player.resource.presenter2;

import com.hwangjr.rxbus.RxBus;
import com.evsatix.player.bean.EventFollowed;
import com.evsatix.player.bean.Result;

import rx.Subscriber;

/**
 * Ends the follow request of the hot users list; on success the change goes out under the
 * "followed" tag, which the presenter also receives to update the row.
 */
class HotUserFollowCallback extends Subscriber {

    final String userId;

    final int followStatus;

    final HotUserPresenterImpl presenter;

    HotUserFollowCallback(HotUserPresenterImpl presenter, String id, int followStatus) {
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
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    public void handleFollowResult(Result result) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        if (result.getCode().equals(String.valueOf(1000))) {
            RxBus.get().post("followed", new EventFollowed(userId, followStatus));
        }
    }
}
