package com.evsatix.player.base.presenter.impl;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.AccountInfoModelImpl;

import javax.inject.Inject;

/**
 * A BasePresenter that also gets the account model injected.
 */
public class BasePresenterImpl<V extends BaseView, M> extends BasePresenter<V, M> {
    @Inject
    public AccountInfoModelImpl accountInfoModel;

    public BasePresenterImpl(M model) {
        super(model);
    }
}
