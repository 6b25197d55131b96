/*
 * Dagger factory that creates a new ShareHelpModelImpl on each get() call, runs the members
 * injector on it and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareHelpModelImplFactory implements Factory<ShareHelpModelImpl> {
  private final MembersInjector<ShareHelpModelImpl> membersInjector;

  public ShareHelpModelImplFactory(MembersInjector<ShareHelpModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareHelpModelImpl get() {
    ShareHelpModelImpl instance = new ShareHelpModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareHelpModelImpl> create(MembersInjector<ShareHelpModelImpl> membersInjector) {
    return new ShareHelpModelImplFactory(membersInjector);
  }
}
