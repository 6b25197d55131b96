/*
 * Screen whose ForgetPasswordPresenterImpl is filled in by Dagger and then handed to BaseActivity
 * through basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.ForgetPasswordPresenterImpl;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenterImpl> {
    @Inject
    ForgetPasswordPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Has to run after inject(this), because the presenter field is null until injection and
        // an earlier assignment would pass null to BaseActivity.
        basePresenter = presenter;
    }
}
