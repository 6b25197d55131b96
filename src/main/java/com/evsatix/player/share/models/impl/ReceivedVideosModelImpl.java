/*
 * Received-files model whose constructor fixes the type to ReceiveManager.TYPE_VIDEO, so loadFiles
 * lists that type's directory.
 */
package com.evsatix.player.share.models.impl;

import com.evsatix.player.share.views.transfer.ReceiveManager;

import javax.inject.Inject;

public class ReceivedVideosModelImpl extends ReceivedFilesModelImpl {

  @Inject
  public ReceivedVideosModelImpl() {
    super(ReceiveManager.TYPE_VIDEO);
  }
}
