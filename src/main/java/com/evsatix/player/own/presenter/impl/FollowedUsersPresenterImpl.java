/*
 * Loads the first page of followed users and passes the response to FollowedUsersCallback, which
 * updates this presenter's view.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.FollowedUsersModelImpl;
import com.evsatix.player.own.views.FollowedUsersView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowedUsersPresenterImpl extends BasePresenter<FollowedUsersView, FollowedUsersModelImpl> {

    public FollowedUsersPresenterImpl(FollowedUsersModelImpl model) {
        super(model);
    }

    public void loadFollowedUsers() {
        // Always asks for page 1. The request runs on the io scheduler and the callback runs on
        // the main thread, where it may update the view.
        model.loadFollowedUsers(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowedUsersCallback(this));
    }
}
