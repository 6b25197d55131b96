package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.account.presenter.impl.UserProfilePresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import javax.inject.Inject;

/**
 * A screen the activity component injects; nothing in the app opens it.
 */
public class ShareNoLinkActivity extends BaseActivity<UserProfilePresenterImpl> {

  @Inject
  UserProfilePresenterImpl presenter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    basePresenter = presenter;
  }
}
