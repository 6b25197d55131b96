/*
 * Declares a folder list view that can show an empty state, a loading state, or a list of
 * PlayFolder items.
 */
package com.evsatix.player.player.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

/**
 * 折叠列表View
 */
public interface PlayFolderListView extends BaseView {

    void showEmpty();

    void showLoading();

    void showFolders(List<PlayFolder> folders);
}
