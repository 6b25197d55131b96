/*
 * Dagger factory that creates a new ShareFileModelImpl on each get() call, runs the members
 * injector on it and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareFileModelImplFactory implements Factory<ShareFileModelImpl> {
  private final MembersInjector<ShareFileModelImpl> membersInjector;

  public ShareFileModelImplFactory(MembersInjector<ShareFileModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareFileModelImpl get() {
    ShareFileModelImpl instance = new ShareFileModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareFileModelImpl> create(MembersInjector<ShareFileModelImpl> membersInjector) {
    return new ShareFileModelImplFactory(membersInjector);
  }
}
