/*
 * Pairs a PhoneRegisterModelImpl with a BasePresenter over a plain BaseView; the constructor only
 * forwards the model.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.PhoneRegisterModelImpl;

public class PhoneRegisterPresenterImpl extends BasePresenter<BaseView, PhoneRegisterModelImpl> {

    public PhoneRegisterPresenterImpl(PhoneRegisterModelImpl model) {
        super(model);
    }
}
