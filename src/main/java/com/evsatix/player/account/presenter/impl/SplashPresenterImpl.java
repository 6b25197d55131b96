/*
 * Wraps a SplashModelImpl in a BasePresenter over a plain BaseView and adds no logic of its own.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.SplashModelImpl;

public class SplashPresenterImpl extends BasePresenter<BaseView, SplashModelImpl> {

    public SplashPresenterImpl(SplashModelImpl model) {
        super(model);
    }
}
