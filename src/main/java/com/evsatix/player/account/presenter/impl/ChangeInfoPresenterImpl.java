/*
 * Pairs a ChangeInfoModelImpl with a BasePresenter over a plain BaseView and adds no behaviour
 * beyond handing the model up.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.ChangeInfoModelImpl;

public class ChangeInfoPresenterImpl extends BasePresenter<BaseView, ChangeInfoModelImpl> {

    public ChangeInfoPresenterImpl(ChangeInfoModelImpl model) {
        super(model);
    }
}
