package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

/**
 * List of videos in the private space
 */
public interface PrivateScopeView extends BaseView {

    void showFolders(List<PlayFolder> folders);
}
