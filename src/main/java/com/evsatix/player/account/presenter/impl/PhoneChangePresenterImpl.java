/*
 * Binds a PhoneChangeModelImpl to a BasePresenter over a plain BaseView; the constructor only
 * passes the model up.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.PhoneChangeModelImpl;

public class PhoneChangePresenterImpl extends BasePresenter<BaseView, PhoneChangeModelImpl> {

    public PhoneChangePresenterImpl(PhoneChangeModelImpl model) {
        super(model);
    }
}
