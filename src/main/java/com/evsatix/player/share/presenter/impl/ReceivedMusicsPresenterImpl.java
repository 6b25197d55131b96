/*
 * Binds the received-files presenter to ReceivedMusicsModelImpl, so loadFiles() shows that model's
 * list. It declares nothing else.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedMusicsModelImpl;

import javax.inject.Inject;

public class ReceivedMusicsPresenterImpl extends ReceivedFilesPresenterImpl<ReceivedMusicsModelImpl> {

  @Inject
  public ReceivedMusicsPresenterImpl(ReceivedMusicsModelImpl model) {
    super(model);
  }
}
