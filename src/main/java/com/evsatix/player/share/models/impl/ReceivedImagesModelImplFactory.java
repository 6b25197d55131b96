/*
 * Dagger factory for ReceivedImagesModelImpl. Each get() makes a separate instance, which its
 * constructor ties to the image type, then passes it through the members injector before returning
 * it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReceivedImagesModelImplFactory implements Factory<ReceivedImagesModelImpl> {
  private final MembersInjector<ReceivedImagesModelImpl> membersInjector;

  public ReceivedImagesModelImplFactory(MembersInjector<ReceivedImagesModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled.
    this.membersInjector = membersInjector;
  }

  @Override
  public ReceivedImagesModelImpl get() {
    ReceivedImagesModelImpl instance = new ReceivedImagesModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedImagesModelImpl> create(MembersInjector<ReceivedImagesModelImpl> membersInjector) {
    return new ReceivedImagesModelImplFactory(membersInjector);
  }
}
