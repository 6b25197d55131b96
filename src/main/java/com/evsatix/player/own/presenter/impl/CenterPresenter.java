/*
 * Presenter for the personal center. It adds nothing beyond fixing BasePresenter's view type to
 * CenterView and its model type to AccountInfoModelImpl.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.AccountInfoModelImpl;
import com.evsatix.player.own.presenter.CenterContract;
import com.evsatix.player.own.views.CenterView;

/**
 * Description: personal center
 */
public class CenterPresenter extends BasePresenter<CenterView, AccountInfoModelImpl> implements CenterContract {

    public CenterPresenter(AccountInfoModelImpl model) {
        super(model);
    }
}
