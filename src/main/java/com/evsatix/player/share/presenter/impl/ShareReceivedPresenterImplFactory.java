/*
 * Creates ShareReceivedPresenterImpl objects. get() hands the constructor a model from the
 * provider and runs the members injector on the result before returning it.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareReceivedModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareReceivedPresenterImplFactory implements Factory<ShareReceivedPresenterImpl> {
  private final MembersInjector<ShareReceivedPresenterImpl> membersInjector;

  private final Provider<ShareReceivedModelImpl> modelProvider;

  public ShareReceivedPresenterImplFactory(MembersInjector<ShareReceivedPresenterImpl> membersInjector, Provider<ShareReceivedModelImpl> modelProvider) {
    // Enforced only when assertions are enabled; otherwise a null shows up later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareReceivedPresenterImpl get() {
    // Every call produces a separate presenter; nothing is kept between calls.
    ShareReceivedPresenterImpl instance = new ShareReceivedPresenterImpl(modelProvider.get());
    // Must come after the constructor, since injection needs an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareReceivedPresenterImpl> create(MembersInjector<ShareReceivedPresenterImpl> membersInjector, Provider<ShareReceivedModelImpl> modelProvider) {
    return new ShareReceivedPresenterImplFactory(membersInjector, modelProvider);
  }
}
