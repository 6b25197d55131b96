/*
 * Dagger factory that creates a new SharePrivatePasswordModelImpl on each get() call, runs the
 * members injector on it and only then returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SharePrivatePasswordModelImplFactory implements Factory<SharePrivatePasswordModelImpl> {
  private final MembersInjector<SharePrivatePasswordModelImpl> membersInjector;

  public SharePrivatePasswordModelImplFactory(MembersInjector<SharePrivatePasswordModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector surfaces later as a
    // NullPointerException in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public SharePrivatePasswordModelImpl get() {
    SharePrivatePasswordModelImpl instance = new SharePrivatePasswordModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SharePrivatePasswordModelImpl> create(MembersInjector<SharePrivatePasswordModelImpl> membersInjector) {
    return new SharePrivatePasswordModelImplFactory(membersInjector);
  }
}
