/*
 * Dagger factory that builds a new FileTransferModelImpl on each get() call and runs the members
 * injector on it before returning it.
 */
package com.evsatix.player.share.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FileTransferModelImplFactory implements Factory<FileTransferModelImpl> {
  private final MembersInjector<FileTransferModelImpl> membersInjector;

  public FileTransferModelImplFactory(MembersInjector<FileTransferModelImpl> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector surfaces later as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FileTransferModelImpl get() {
    FileTransferModelImpl instance = new FileTransferModelImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FileTransferModelImpl> create(MembersInjector<FileTransferModelImpl> membersInjector) {
    return new FileTransferModelImplFactory(membersInjector);
  }
}
