/*
 * Supplies ShareWaitReceivePresenterImpl instances, each built with a model from the provider and
 * then run through the members injector before return.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareWaitReceiveModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWaitReceivePresenterImplFactory implements Factory<ShareWaitReceivePresenterImpl> {
  private final MembersInjector<ShareWaitReceivePresenterImpl> membersInjector;

  private final Provider<ShareWaitReceiveModelImpl> modelProvider;

  public ShareWaitReceivePresenterImplFactory(MembersInjector<ShareWaitReceivePresenterImpl> membersInjector, Provider<ShareWaitReceiveModelImpl> modelProvider) {
    // A null slips past these when assertions are off, and then fails as a NullPointerException on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareWaitReceivePresenterImpl get() {
    // A new presenter every call; whether they share a model depends on what the provider returns.
    ShareWaitReceivePresenterImpl instance = new ShareWaitReceivePresenterImpl(modelProvider.get());
    // Runs after construction, so fields it sets are not yet available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareWaitReceivePresenterImpl> create(MembersInjector<ShareWaitReceivePresenterImpl> membersInjector, Provider<ShareWaitReceiveModelImpl> modelProvider) {
    return new ShareWaitReceivePresenterImplFactory(membersInjector, modelProvider);
  }
}
