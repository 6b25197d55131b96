/*
 * Builds ShareWaitSendPresenterImpl for Dagger: each get call takes a model from the provider,
 * constructs a new presenter with it, then runs the members injector on that presenter before
 * returning it.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareWaitSendModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWaitSendPresenterImplFactory implements Factory<ShareWaitSendPresenterImpl> {
  private final MembersInjector<ShareWaitSendPresenterImpl> membersInjector;

  private final Provider<ShareWaitSendModelImpl> modelProvider;

  public ShareWaitSendPresenterImplFactory(MembersInjector<ShareWaitSendPresenterImpl> membersInjector, Provider<ShareWaitSendModelImpl> modelProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareWaitSendPresenterImpl get() {
    ShareWaitSendPresenterImpl instance = new ShareWaitSendPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareWaitSendPresenterImpl> create(MembersInjector<ShareWaitSendPresenterImpl> membersInjector, Provider<ShareWaitSendModelImpl> modelProvider) {
    return new ShareWaitSendPresenterImplFactory(membersInjector, modelProvider);
  }
}
