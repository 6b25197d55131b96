/*
 * Dagger factory for ReceivedAppsModelImpl. Each get() constructs a separate instance, which its
 * constructor ties to the app type, then applies the members injector and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReceivedAppsModelImplFactory implements Factory<ReceivedAppsModelImpl> {
  private final MembersInjector<ReceivedAppsModelImpl> membersInjector;

  public ReceivedAppsModelImplFactory(MembersInjector<ReceivedAppsModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled.
    this.membersInjector = membersInjector;
  }

  @Override
  public ReceivedAppsModelImpl get() {
    ReceivedAppsModelImpl instance = new ReceivedAppsModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedAppsModelImpl> create(MembersInjector<ReceivedAppsModelImpl> membersInjector) {
    return new ReceivedAppsModelImplFactory(membersInjector);
  }
}
