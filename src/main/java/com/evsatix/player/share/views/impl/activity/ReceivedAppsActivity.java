/*
 * Received-apps screen: supplies the title and an injected presenter.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.share.presenter.impl.ReceivedAppsPresenterImpl;
import com.v.player.R;

import javax.inject.Inject;

public class ReceivedAppsActivity extends ReceivedFilesActivity<ReceivedAppsPresenterImpl> {

  @Inject
  ReceivedAppsPresenterImpl presenter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    // Assigned only after inject has filled presenter; before that the field is null.
    basePresenter = presenter;
  }

  @Override
  protected int getTitleRes() {
    return R.string.share_received_apps;
  }
}
