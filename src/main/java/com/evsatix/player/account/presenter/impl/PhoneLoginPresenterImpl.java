/*
 * Joins a PhoneLoginModelImpl to a BasePresenter over a plain BaseView, with no behaviour beyond
 * handing the model up.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.PhoneLoginModelImpl;

public class PhoneLoginPresenterImpl extends BasePresenter<BaseView, PhoneLoginModelImpl> {

    public PhoneLoginPresenterImpl(PhoneLoginModelImpl model) {
        super(model);
    }
}
