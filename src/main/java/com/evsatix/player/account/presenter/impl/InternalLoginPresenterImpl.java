/*
 * Wraps an InternalLoginModelImpl in a BasePresenter over a plain BaseView and adds no logic of
 * its own.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.InternalLoginModelImpl;

public class InternalLoginPresenterImpl extends BasePresenter<BaseView, InternalLoginModelImpl> {

    public InternalLoginPresenterImpl(InternalLoginModelImpl model) {
        super(model);
    }
}
