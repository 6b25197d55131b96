package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.UserProfilePresenterImpl;

import javax.inject.Inject;

/**
 * description: 修改性别
 */
public class ChangeGenderActivity extends BaseActivity<UserProfilePresenterImpl> {
    @Inject
    UserProfilePresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        basePresenter = presenter;
    }
}
