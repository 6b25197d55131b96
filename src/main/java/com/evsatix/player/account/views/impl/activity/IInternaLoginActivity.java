/*
 * Screen whose InternalLoginPresenterImpl is filled in by Dagger and then passed to BaseActivity
 * as basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.InternalLoginPresenterImpl;

import javax.inject.Inject;

public class IInternaLoginActivity extends BaseActivity<InternalLoginPresenterImpl> {
    @Inject
    InternalLoginPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Runs after inject(this), because the presenter field is null until then and an earlier
        // assignment would hand BaseActivity null.
        basePresenter = presenter;
    }
}
