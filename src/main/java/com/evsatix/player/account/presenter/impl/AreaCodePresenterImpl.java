/*
 * Adds nothing to BasePresenter but fixing its type arguments to BaseView and AreaCodeModelImpl
 * and passing the model to super.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.AreaCodeModelImpl;

public class AreaCodePresenterImpl extends BasePresenter<BaseView, AreaCodeModelImpl> {

    public AreaCodePresenterImpl(AreaCodeModelImpl model) {
        super(model);
    }
}
