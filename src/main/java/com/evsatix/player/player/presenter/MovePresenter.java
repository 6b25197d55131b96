package com.evsatix.player.player.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.player.models.db.entity.PlayFolder;

public interface MovePresenter extends ActivityContract {

    /**
     * Shows the folders items can be moved into.
     */
    void loadFolders(int showType);

    /**
     * A folder whose name is taken is not created; the view says so through showLoading.
     */
    void createFolder(PlayFolder folder);
}
