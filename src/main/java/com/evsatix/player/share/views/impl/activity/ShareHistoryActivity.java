package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareHistoryPresenterImpl;

import javax.inject.Inject;

/**
 * A screen the activity component injects; nothing in the app opens it.
 */
public class ShareHistoryActivity extends BaseActivity<ShareHistoryPresenterImpl> {

  @Inject
  ShareHistoryPresenterImpl presenter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    basePresenter = presenter;
  }
}
