/*
 * Receives the mapped result of a user space file request and passes it to the presenter's view
 * along with the page that was requested. Any error is shown as the generic network error message,
 * and completion does nothing. Each view call is skipped while the presenter has no view.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.utils.ErrorCodeConfig;

import java.util.List;

import rx.Subscriber;

class UserSpaceSubscriber extends Subscriber {
    final UserSpacePresenter presenter;
    final int page;

    UserSpaceSubscriber(UserSpacePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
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

    @Override
    public void onNext(Object o) {
        // Unchecked cast: the upstream mapper must emit a List of UserSpaceBean, or a
        // ClassCastException is raised here.
        List<UserSpaceBean> userSpaces = (List<UserSpaceBean>) o;
        showUserSpaces(userSpaces);
    }

    public void showUserSpaces(List<UserSpaceBean> userSpaceBeans) {
        if (presenter.view != null) {
            presenter.view.showUserSpaces(userSpaceBeans, page);
        }
    }
}
