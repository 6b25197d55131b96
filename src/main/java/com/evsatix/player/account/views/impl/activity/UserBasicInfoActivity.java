/*
 * Screen with a presenter from the activity component: injection fills the presenter field, which
 * is then passed to the base class.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.UserBasicInfoPresenterImpl;

import javax.inject.Inject;

public class UserBasicInfoActivity extends BaseActivity<UserBasicInfoPresenterImpl> {
    @Inject
    UserBasicInfoPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Must come after inject; before that the field is null, and the base class would attach
        // no presenter.
        basePresenter = presenter;
    }
}
