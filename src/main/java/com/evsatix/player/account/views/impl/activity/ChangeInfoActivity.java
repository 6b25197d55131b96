/*
 * Screen whose ChangeInfoPresenterImpl is filled in by Dagger and then passed up to BaseActivity
 * as basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.ChangeInfoPresenterImpl;

import javax.inject.Inject;

public class ChangeInfoActivity extends BaseActivity<ChangeInfoPresenterImpl> {
    @Inject
    ChangeInfoPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Must stay after inject(this), because the presenter field is null until injection and
        // moving this line earlier would give BaseActivity null.
        basePresenter = presenter;
    }
}
