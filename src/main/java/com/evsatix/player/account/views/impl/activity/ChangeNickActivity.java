/*
 * Screen whose UserProfilePresenterImpl is filled in by Dagger and then given to BaseActivity as
 * basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.UserProfilePresenterImpl;

import javax.inject.Inject;

public class ChangeNickActivity extends BaseActivity<UserProfilePresenterImpl> {
    @Inject
    UserProfilePresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Placed after inject(this), because the presenter field stays null until injection and an
        // earlier assignment would give BaseActivity null.
        basePresenter = presenter;
    }
}
