/*
 * Dagger factory that builds a new ShareSelectModelImpl on each get() call and runs the members
 * injector on it before returning it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareSelectModelImplFactory implements Factory<ShareSelectModelImpl> {
  private final MembersInjector<ShareSelectModelImpl> membersInjector;

  public ShareSelectModelImplFactory(MembersInjector<ShareSelectModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareSelectModelImpl get() {
    ShareSelectModelImpl instance = new ShareSelectModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareSelectModelImpl> create(MembersInjector<ShareSelectModelImpl> membersInjector) {
    return new ShareSelectModelImplFactory(membersInjector);
  }
}
