/*
 * Binds the received-files presenter to ReceivedVideosModelImpl, so loadFiles() shows that model's
 * list. It adds no behavior of its own.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedVideosModelImpl;

import javax.inject.Inject;

public class ReceivedVideosPresenterImpl extends ReceivedFilesPresenterImpl<ReceivedVideosModelImpl> {

  @Inject
  public ReceivedVideosPresenterImpl(ReceivedVideosModelImpl model) {
    super(model);
  }
}
