/*
 * Dagger factory that creates a new ShareReceivedModelImpl on each get() call, runs the members
 * injector on it and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareReceivedModelImplFactory implements Factory<ShareReceivedModelImpl> {
  private final MembersInjector<ShareReceivedModelImpl> membersInjector;

  public ShareReceivedModelImplFactory(MembersInjector<ShareReceivedModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareReceivedModelImpl get() {
    ShareReceivedModelImpl instance = new ShareReceivedModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareReceivedModelImpl> create(MembersInjector<ShareReceivedModelImpl> membersInjector) {
    return new ShareReceivedModelImplFactory(membersInjector);
  }
}
