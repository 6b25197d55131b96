/*
 * Screen whose AreaCodePresenterImpl is filled in by Dagger and then exposed to BaseActivity
 * through basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.AreaCodePresenterImpl;

import javax.inject.Inject;

public class ChoiceAreaCodeActivity extends BaseActivity<AreaCodePresenterImpl> {
    @Inject
    AreaCodePresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Must follow inject(this), because the presenter field is null until injection fills it,
        // so assigning it earlier would give BaseActivity null.
        basePresenter = presenter;
    }
}
