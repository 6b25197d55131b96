package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

/**
 * 私密空间的视频列表
 */
public interface PrivateScopeView extends BaseView {

    void showFolders(List<PlayFolder> folders);
}
