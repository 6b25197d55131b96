/*
 * Received-files model whose constructor fixes the type to ReceiveManager.TYPE_IMAGE, so loadFiles
 * lists that type's directory.
 */
package com.evsatix.player.share.models.impl;

import com.evsatix.player.share.views.transfer.ReceiveManager;

import javax.inject.Inject;

public class ReceivedImagesModelImpl extends ReceivedFilesModelImpl {

  @Inject
  public ReceivedImagesModelImpl() {
    super(ReceiveManager.TYPE_IMAGE);
  }
}
