/*
 * Ties a ForgetPasswordCodeModelImpl to a BasePresenter over a plain BaseView; nothing is added
 * beyond passing the model to the superclass.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.ForgetPasswordCodeModelImpl;

public class ForgetPasswordCodePresenterImpl extends BasePresenter<BaseView, ForgetPasswordCodeModelImpl> {

    public ForgetPasswordCodePresenterImpl(ForgetPasswordCodeModelImpl model) {
        super(model);
    }
}
