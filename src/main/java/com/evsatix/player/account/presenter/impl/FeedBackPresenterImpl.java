/*
 * Binds a FeedBackModelImpl to a BasePresenter over a plain BaseView; the constructor only passes
 * the model to the superclass.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.account.models.impl.FeedBackModelImpl;

public class FeedBackPresenterImpl extends BasePresenter<BaseView, FeedBackModelImpl> {

    public FeedBackPresenterImpl(FeedBackModelImpl model) {
        super(model);
    }
}
