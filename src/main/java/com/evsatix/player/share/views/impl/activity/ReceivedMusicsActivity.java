/*
 * Received-music screen: supplies its title and an injected presenter to the shared received-files
 * screen.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.share.presenter.impl.ReceivedMusicsPresenterImpl;
import com.v.player.R;

import javax.inject.Inject;

public class ReceivedMusicsActivity extends ReceivedFilesActivity<ReceivedMusicsPresenterImpl> {

  @Inject
  ReceivedMusicsPresenterImpl presenter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    // Set only after inject has filled presenter, which is null until then.
    basePresenter = presenter;
  }

  @Override
  protected int getTitleRes() {
    return R.string.share_received_musics;
  }
}
