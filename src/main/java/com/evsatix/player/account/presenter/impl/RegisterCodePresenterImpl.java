package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.RegisterCodeModelImpl;

/**
 * 描述:注册验证码
 */
public class RegisterCodePresenterImpl extends BasePresenter<BaseView, RegisterCodeModelImpl> {

    public RegisterCodePresenterImpl(RegisterCodeModelImpl model) {
        super(model);
    }
}
