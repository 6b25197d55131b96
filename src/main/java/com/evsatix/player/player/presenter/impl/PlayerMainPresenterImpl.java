/*
 * Both methods pass the folder straight to the model and return nothing; neither reads the view,
 * so they work whether or not one is attached. The presenter keeps no state of its own beyond the
 * model set by the constructor.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.impl.PlayerMainModelImpl;
import com.evsatix.player.player.presenter.PlayerMainPresenter;
import com.evsatix.player.player.views.ProgressView;

import javax.inject.Inject;

/**
 * Hands the player's folder updates to the model.
 */
public class PlayerMainPresenterImpl extends BasePresenter<ProgressView, PlayerMainModelImpl>
    implements PlayerMainPresenter {

  @Inject
  public PlayerMainPresenterImpl(PlayerMainModelImpl model) {
    super(model);
  }

  @Override
  public void updatePlayFolder(PlayFolder folder) {
    model.updatePlayFolder(folder);
  }

  @Override
  public void updateSharePlayFolder(PlayFolder folder) {
    model.updateSharePlayFolder(folder);
  }
}
