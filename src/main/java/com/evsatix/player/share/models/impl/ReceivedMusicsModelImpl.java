/*
 * Received-files model whose constructor fixes the type to ReceiveManager.TYPE_MUSIC, so loadFiles
 * lists that type's directory.
 */
package com.evsatix.player.share.models.impl;

import com.evsatix.player.share.views.transfer.ReceiveManager;

import javax.inject.Inject;

public class ReceivedMusicsModelImpl extends ReceivedFilesModelImpl {

  @Inject
  public ReceivedMusicsModelImpl() {
    super(ReceiveManager.TYPE_MUSIC);
  }
}
