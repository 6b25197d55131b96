/*
 * Received-files presenter for apps. Dagger supplies the ReceivedAppsModelImpl, and the
 * constructor passes it to the superclass.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedAppsModelImpl;

import javax.inject.Inject;

public class ReceivedAppsPresenterImpl extends ReceivedFilesPresenterImpl<ReceivedAppsModelImpl> {

  @Inject
  public ReceivedAppsPresenterImpl(ReceivedAppsModelImpl model) {
    super(model);
  }
}
