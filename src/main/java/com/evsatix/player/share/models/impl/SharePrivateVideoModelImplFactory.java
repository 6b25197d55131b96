/*
 * Dagger factory that creates a new SharePrivateVideoModelImpl on each get() call, runs the
 * members injector on it and only then returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SharePrivateVideoModelImplFactory implements Factory<SharePrivateVideoModelImpl> {
  private final MembersInjector<SharePrivateVideoModelImpl> membersInjector;

  public SharePrivateVideoModelImplFactory(MembersInjector<SharePrivateVideoModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector surfaces later as a
    // NullPointerException in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public SharePrivateVideoModelImpl get() {
    SharePrivateVideoModelImpl instance = new SharePrivateVideoModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SharePrivateVideoModelImpl> create(MembersInjector<SharePrivateVideoModelImpl> membersInjector) {
    return new SharePrivateVideoModelImplFactory(membersInjector);
  }
}
