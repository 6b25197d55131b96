/*
 * Screen whose ForgetPasswordCodePresenterImpl is filled in by Dagger and then handed to
 * BaseActivity as basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.ForgetPasswordCodePresenterImpl;

import javax.inject.Inject;

public class ForgetPasswordCodeActivity extends BaseActivity<ForgetPasswordCodePresenterImpl> {
    @Inject
    ForgetPasswordCodePresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Must stay below inject(this), because presenter is still null before injection and
        // assigning it earlier would give BaseActivity null.
        basePresenter = presenter;
    }
}
