/*
 * Received-files model whose constructor fixes the type to ReceiveManager.TYPE_APP, so loadFiles
 * lists that type's directory.
 */
package com.evsatix.player.share.models.impl;

import com.evsatix.player.share.views.transfer.ReceiveManager;

import javax.inject.Inject;

public class ReceivedAppsModelImpl extends ReceivedFilesModelImpl {

  @Inject
  public ReceivedAppsModelImpl() {
    super(ReceiveManager.TYPE_APP);
  }
}
