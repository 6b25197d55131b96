/*
 * Screen whose FeedBackPresenterImpl is filled in by Dagger and then handed to BaseActivity as
 * basePresenter.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.FeedBackPresenterImpl;

import javax.inject.Inject;

public class FeedBackActivity extends BaseActivity<FeedBackPresenterImpl> {
    @Inject
    FeedBackPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Comes after inject(this), because presenter is null before injection and assigning it
        // earlier would leave BaseActivity with null.
        basePresenter = presenter;
    }
}
