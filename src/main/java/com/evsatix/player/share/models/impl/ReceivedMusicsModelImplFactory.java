/*
 * Dagger factory for ReceivedMusicsModelImpl. Each get() makes a separate instance, which its
 * constructor ties to the music type, then passes it through the members injector before returning
 * it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReceivedMusicsModelImplFactory implements Factory<ReceivedMusicsModelImpl> {
  private final MembersInjector<ReceivedMusicsModelImpl> membersInjector;

  public ReceivedMusicsModelImplFactory(MembersInjector<ReceivedMusicsModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled.
    this.membersInjector = membersInjector;
  }

  @Override
  public ReceivedMusicsModelImpl get() {
    ReceivedMusicsModelImpl instance = new ReceivedMusicsModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedMusicsModelImpl> create(MembersInjector<ReceivedMusicsModelImpl> membersInjector) {
    return new ReceivedMusicsModelImplFactory(membersInjector);
  }
}
