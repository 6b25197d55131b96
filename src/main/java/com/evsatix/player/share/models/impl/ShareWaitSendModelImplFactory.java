/*
 * Dagger factory that creates a new ShareWaitSendModelImpl on each get() call, runs the members
 * injector on it and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareWaitSendModelImplFactory implements Factory<ShareWaitSendModelImpl> {
  private final MembersInjector<ShareWaitSendModelImpl> membersInjector;

  public ShareWaitSendModelImplFactory(MembersInjector<ShareWaitSendModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareWaitSendModelImpl get() {
    ShareWaitSendModelImpl instance = new ShareWaitSendModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareWaitSendModelImpl> create(MembersInjector<ShareWaitSendModelImpl> membersInjector) {
    return new ShareWaitSendModelImplFactory(membersInjector);
  }
}
