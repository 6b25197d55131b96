package com.evsatix.player.share.models.impl;

import com.evsatix.fileshare.core.ShareConnectionManager;
import com.evsatix.fileshare.protocol.model.SharePoint;
import com.evsatix.player.share.views.transfer.SendManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;

/**
 * Sends files to the receiver that joined this device's network.
 */
public class FileTransferModelImpl {

  @Inject
  public FileTransferModelImpl() {
  }

  /**
   * Emits true once the receiver stored the files, false when it refused them; fails when no
   * receiver is connected or the transfer breaks off.
   */
  public Observable<Boolean> sendFiles(final List<File> files, final int type) {
    return Observable.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        ShareConnectionManager connection = ShareConnectionManager.getInstance();
        SharePoint peer = connection.getPeer();
        if (peer == null) {
          throw new IllegalStateException("no receiver connected");
        }
        return SendManager.getInstance().send(peer, connection.getSelf().getName(), files, type);
      }
    });
  }
}
