/*
 * Screen whose PhoneChangePresenterImpl is filled in by Dagger and then handed to BaseActivity as
 * basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.PhoneChangePresenterImpl;

import javax.inject.Inject;

public class PhoneChangeActivity extends BaseActivity<PhoneChangePresenterImpl> {
    @Inject
    PhoneChangePresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Must follow inject(this), because presenter is null until injection and an earlier
        // assignment would give BaseActivity null.
        basePresenter = presenter;
    }
}
