/*
 * Contract for the play list detail screen: listing what a play list holds and deleting chosen
 * entries from it.
 */
package com.evsatix.player.player.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

public interface PlayListDetailPresenter extends ActivityContract {

    /**
     * Shows what the play list holds.
     */
    void loadFolders(String playListId);

    void deleteFolders(String playListId, List<PlayFolder> folders);
}
