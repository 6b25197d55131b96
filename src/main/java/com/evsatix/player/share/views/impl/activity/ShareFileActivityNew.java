package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareFilePresenterImpl;

import javax.inject.Inject;

/**
 * A screen the activity component injects; nothing in the app opens it.
 */
public class ShareFileActivityNew extends BaseActivity<ShareFilePresenterImpl> {

  @Inject
  ShareFilePresenterImpl presenter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    basePresenter = presenter;
  }
}
