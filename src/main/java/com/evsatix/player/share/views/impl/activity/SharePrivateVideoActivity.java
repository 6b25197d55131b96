package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.SharePrivateVideoPresenterImpl;

import javax.inject.Inject;

/**
 * A screen the activity component injects; nothing in the app opens it.
 */
public class SharePrivateVideoActivity extends BaseActivity<SharePrivateVideoPresenterImpl> {

  @Inject
  SharePrivateVideoPresenterImpl presenter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    basePresenter = presenter;
  }
}
