/*
 * Screen whose PhoneLoginPresenterImpl is filled in by Dagger and then handed to BaseActivity
 * through basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.PhoneLoginPresenterImpl;

import javax.inject.Inject;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenterImpl> {
    @Inject
    PhoneLoginPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Placed after inject(this), because presenter is null before injection and an earlier
        // assignment would pass null up.
        basePresenter = presenter;
    }
}
