package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.ChangeInfoModelImpl;

/**
 * 描述:修改资料
 */
public class ChangeInfoPresenterImpl extends BasePresenter<BaseView, ChangeInfoModelImpl> {

    public ChangeInfoPresenterImpl(ChangeInfoModelImpl model) {
        super(model);
    }
}
