/*
 * Screen whose RegisterCodePresenterImpl is filled in by Dagger and then handed to BaseActivity as
 * basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.RegisterCodePresenterImpl;

import javax.inject.Inject;

public class RegisterCodeActivity extends BaseActivity<RegisterCodePresenterImpl> {
    @Inject
    RegisterCodePresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Runs after inject(this), because the presenter field stays null until injection and an
        // earlier assignment would give BaseActivity null.
        basePresenter = presenter;
    }
}
