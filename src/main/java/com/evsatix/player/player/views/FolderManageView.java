/*
 * Declares a folder-management view contract: move, delete and rename dialogs, loading and empty
 * states, edit mode on or off, and replacing, appending, adding or updating PlayFolder items in
 * its list.
 */
package com.evsatix.player.player.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

public interface FolderManageView extends BaseView {

    void showMoveDialog();

    void showDeleteDialog();

    void showRenameDialog();

    void showLoading();

    void setFolders(List<PlayFolder> folders);

    void addFolder(PlayFolder folder);

    void updateFolder(int position, PlayFolder folder);

    void hideLoading();

    void appendFolders(List<PlayFolder> folders);

    void showEmpty();

    void hideEmpty();

    void showEditMode();

    void hideEditMode();
}
