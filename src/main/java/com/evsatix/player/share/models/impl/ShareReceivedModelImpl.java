package com.evsatix.player.share.models.impl;

import javax.inject.Inject;

/**
 * Model the activity component builds for this screen's presenter; the screen needs no data of
 * its own.
 */
public class ShareReceivedModelImpl {

  @Inject
  public ShareReceivedModelImpl() {
  }
}
