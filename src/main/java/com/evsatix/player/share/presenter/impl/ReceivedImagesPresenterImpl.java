/*
 * Binds the received-files presenter to ReceivedImagesModelImpl, so loadFiles() shows that model's
 * list. It adds no behavior of its own.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedImagesModelImpl;

import javax.inject.Inject;

public class ReceivedImagesPresenterImpl extends ReceivedFilesPresenterImpl<ReceivedImagesModelImpl> {

  @Inject
  public ReceivedImagesPresenterImpl(ReceivedImagesModelImpl model) {
    super(model);
  }
}
