/*
 * Builds ShareHistoryPresenterImpl instances. Each one takes one model from the provider and goes
 * through the members injector before it is returned.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareHistoryModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareHistoryPresenterImplFactory implements Factory<ShareHistoryPresenterImpl> {
  private final MembersInjector<ShareHistoryPresenterImpl> membersInjector;

  private final Provider<ShareHistoryModelImpl> modelProvider;

  public ShareHistoryPresenterImplFactory(MembersInjector<ShareHistoryPresenterImpl> membersInjector, Provider<ShareHistoryModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareHistoryPresenterImpl get() {
    // Calling get() twice yields two presenters. They share a model only if the provider returns
    // the same object both times.
    ShareHistoryPresenterImpl instance = new ShareHistoryPresenterImpl(modelProvider.get());
    // Runs only after construction, so no injected field is usable from inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareHistoryPresenterImpl> create(MembersInjector<ShareHistoryPresenterImpl> membersInjector, Provider<ShareHistoryModelImpl> modelProvider) {
    return new ShareHistoryPresenterImplFactory(membersInjector, modelProvider);
  }
}
