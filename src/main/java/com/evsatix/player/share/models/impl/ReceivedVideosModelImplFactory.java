/*
 * Dagger factory for ReceivedVideosModelImpl. Each get() makes a separate instance, which its
 * constructor ties to the video type, then passes it through the members injector before returning
 * it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReceivedVideosModelImplFactory implements Factory<ReceivedVideosModelImpl> {
  private final MembersInjector<ReceivedVideosModelImpl> membersInjector;

  public ReceivedVideosModelImplFactory(MembersInjector<ReceivedVideosModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled.
    this.membersInjector = membersInjector;
  }

  @Override
  public ReceivedVideosModelImpl get() {
    ReceivedVideosModelImpl instance = new ReceivedVideosModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedVideosModelImpl> create(MembersInjector<ReceivedVideosModelImpl> membersInjector) {
    return new ReceivedVideosModelImplFactory(membersInjector);
  }
}
