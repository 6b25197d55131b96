/*
 * Lets a presenter hand a received-files screen the list of file entities to display.
 */
package com.evsatix.player.share.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;

import java.util.List;

public interface ReceivedFilesView extends BaseView {
  void showFiles(List<ShareFileEntity> files);
}
