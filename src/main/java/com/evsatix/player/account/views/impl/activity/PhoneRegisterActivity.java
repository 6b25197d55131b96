/*
 * Screen whose PhoneRegisterPresenterImpl is filled in by Dagger and then given to BaseActivity as
 * basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.PhoneRegisterPresenterImpl;

import javax.inject.Inject;

public class PhoneRegisterActivity extends BaseActivity<PhoneRegisterPresenterImpl> {
    @Inject
    PhoneRegisterPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Must come after inject(this), because presenter is still null before injection and
        // assigning it earlier would give BaseActivity null.
        basePresenter = presenter;
    }
}
