/*
 * Dagger factory that creates a new ShareWaitReceiveModelImpl on each get() call, runs the members
 * injector on it and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareWaitReceiveModelImplFactory implements Factory<ShareWaitReceiveModelImpl> {
  private final MembersInjector<ShareWaitReceiveModelImpl> membersInjector;

  public ShareWaitReceiveModelImplFactory(MembersInjector<ShareWaitReceiveModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector surfaces later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareWaitReceiveModelImpl get() {
    ShareWaitReceiveModelImpl instance = new ShareWaitReceiveModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareWaitReceiveModelImpl> create(MembersInjector<ShareWaitReceiveModelImpl> membersInjector) {
    return new ShareWaitReceiveModelImplFactory(membersInjector);
  }
}
