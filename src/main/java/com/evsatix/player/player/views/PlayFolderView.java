/*
 * Declares a folder view whose list can be cleared, set, appended, updated or added to, which
 * shows and hides loading, and which hands the currently selected folder back to its caller.
 */
package com.evsatix.player.player.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

public interface PlayFolderView extends BaseView {

    PlayFolder getSelectedFolder();

    void clearFolders();

    void addFolder(PlayFolder folder);

    void setFolders(List<PlayFolder> folders);

    void appendFolders(List<PlayFolder> folders);

    void updateFolders(List<PlayFolder> folders);

    void showLoading();

    void hideLoading();
}
