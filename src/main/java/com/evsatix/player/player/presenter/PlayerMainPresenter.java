package com.evsatix.player.player.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.player.models.db.entity.PlayFolder;

/**
 * Player screen: keeps the play position of the folder being played.
 */
public interface PlayerMainPresenter extends ActivityContract {
  /**
   * Stores a folder of the video library with its media's play positions.
   */
  void updatePlayFolder(PlayFolder folder);

  /**
   * Stores a play folder (a playlist) with its media's play positions.
   */
  void updateSharePlayFolder(PlayFolder folder);
}
