/*
 * Connects a ForgetPasswordModelImpl to a BasePresenter over a plain BaseView; the constructor
 * only forwards the model to the superclass.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.ForgetPasswordModelImpl;

public class ForgetPasswordPresenterImpl extends BasePresenter<BaseView, ForgetPasswordModelImpl> {

    public ForgetPasswordPresenterImpl(ForgetPasswordModelImpl model) {
        super(model);
    }
}
