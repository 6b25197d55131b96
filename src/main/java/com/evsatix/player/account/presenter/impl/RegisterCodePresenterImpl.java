/*
 * Ties a RegisterCodeModelImpl to a BasePresenter over a plain BaseView; nothing is added beyond
 * passing the model to the superclass.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.RegisterCodeModelImpl;

public class RegisterCodePresenterImpl extends BasePresenter<BaseView, RegisterCodeModelImpl> {

    public RegisterCodePresenterImpl(RegisterCodeModelImpl model) {
        super(model);
    }
}
