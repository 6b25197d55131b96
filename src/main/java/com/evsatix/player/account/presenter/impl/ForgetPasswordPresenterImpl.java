package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.ForgetPasswordModelImpl;

/**
 * 描述:找回密码
 */
public class ForgetPasswordPresenterImpl extends BasePresenter<BaseView, ForgetPasswordModelImpl> {

    public ForgetPasswordPresenterImpl(ForgetPasswordModelImpl model) {
        super(model);
    }
}
