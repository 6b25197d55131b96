/*
 * Binds a UserProfileModelImpl to a BasePresenter over a plain BaseView and adds nothing beyond
 * passing the model up.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.UserProfileModelImpl;

public class UserProfilePresenterImpl extends BasePresenter<BaseView, UserProfileModelImpl> {

    public UserProfilePresenterImpl(UserProfileModelImpl model) {
        super(model);
    }
}
