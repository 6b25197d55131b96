/*
 * Dagger factory that creates a new ShareHistoryModelImpl on each get() call, runs the members
 * injector on it and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareHistoryModelImplFactory implements Factory<ShareHistoryModelImpl> {
  private final MembersInjector<ShareHistoryModelImpl> membersInjector;

  public ShareHistoryModelImplFactory(MembersInjector<ShareHistoryModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareHistoryModelImpl get() {
    ShareHistoryModelImpl instance = new ShareHistoryModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareHistoryModelImpl> create(MembersInjector<ShareHistoryModelImpl> membersInjector) {
    return new ShareHistoryModelImplFactory(membersInjector);
  }
}
