/*
 * Subscriber that turns a followed-users Result into calls on the view. For a success code, the
 * data is parsed from JSON and shown as a list. Any other code is turned into an error message,
 * and a stream error shows the network error message. The presenter's view is read again on each
 * event, so a view detached before the response arrives receives nothing.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.bean.UserResourceCollectionBeanResult;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Shows the followed users of a successful response, or the error of its code.
 */
class FollowedUsersCallback extends Subscriber {
    /**
     * Held to reach the presenter's current view each time an event arrives.
     */
    final FollowedUsersPresenterImpl presenter;

    FollowedUsersCallback(FollowedUsersPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The raw Subscriber type makes onNext take Object; the model's stream emits Result
        // values, so the cast matches it.
        Result result = (Result) o;
        if (presenter.view == null) {
            return;
        }
        // Only the code "1000" counts as success; it is compared as a string, not as a number.
        if (String.valueOf(1000).equals(result.getCode())) {
            UserResourceCollectionBeanResult users = JsonUtils.fromJson(result.getData(), UserResourceCollectionBeanResult.class);
            // A failed parse and a missing resources list both lead to an empty list, so the view
            // never receives null.
            List<UserResourceCollectionBean> list = users == null ? null : users.getResources();
            presenter.view.showFollowedUsers(list == null ? new ArrayList<UserResourceCollectionBean>() : list);
        } else {
            // Any other code is converted to an int to look up its message, e.g. code "1001" shows
            // the message stored for 1001.
            presenter.view.showError(ErrorCodeConfig.getMessage(Integer.parseInt(result.getCode())));
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors are printed, then shown with one generic network message, whatever their
        // cause.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }
}
