/*
 * Dagger factory that creates a new ShareSendModelImpl on each get() call, runs the members
 * injector on it and returns it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareSendModelImplFactory implements Factory<ShareSendModelImpl> {
  private final MembersInjector<ShareSendModelImpl> membersInjector;

  public ShareSendModelImplFactory(MembersInjector<ShareSendModelImpl> membersInjector) {
    assert membersInjector != null;
    // Checked only when assertions are enabled; otherwise a null injector fails later in get().
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareSendModelImpl get() {
    ShareSendModelImpl instance = new ShareSendModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareSendModelImpl> create(MembersInjector<ShareSendModelImpl> membersInjector) {
    return new ShareSendModelImplFactory(membersInjector);
  }
}
