/*
 * Connects a UserBasicInfoModelImpl to a BasePresenter over a plain BaseView; the constructor only
 * hands the model to the superclass.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.UserBasicInfoModelImpl;

public class UserBasicInfoPresenterImpl extends BasePresenter<BaseView, UserBasicInfoModelImpl> {

    public UserBasicInfoPresenterImpl(UserBasicInfoModelImpl model) {
        super(model);
    }
}
