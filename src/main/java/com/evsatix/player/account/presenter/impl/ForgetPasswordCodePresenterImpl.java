package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.ForgetPasswordCodeModelImpl;

/**
 * 描述:找回密码验证码
 */
public class ForgetPasswordCodePresenterImpl extends BasePresenter<BaseView, ForgetPasswordCodeModelImpl> {

    public ForgetPasswordCodePresenterImpl(ForgetPasswordCodeModelImpl model) {
        super(model);
    }
}
