package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.AreaCodeModelImpl;

/**
 * 描述:区号
 */
public class AreaCodePresenterImpl extends BasePresenter<BaseView, AreaCodeModelImpl> {

    public AreaCodePresenterImpl(AreaCodeModelImpl model) {
        super(model);
    }
}
