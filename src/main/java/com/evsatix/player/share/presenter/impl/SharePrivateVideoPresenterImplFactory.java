/*
 * Supplies SharePrivateVideoPresenterImpl objects, each created with a model from the provider and
 * then passed to the members injector. With SharePrivateVideoPresenterImplMembersInjector, that
 * injector sets privateScopeModel and fileTransferModel.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.SharePrivateVideoModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePrivateVideoPresenterImplFactory implements Factory<SharePrivateVideoPresenterImpl> {
  private final MembersInjector<SharePrivateVideoPresenterImpl> membersInjector;

  private final Provider<SharePrivateVideoModelImpl> modelProvider;

  public SharePrivateVideoPresenterImplFactory(MembersInjector<SharePrivateVideoPresenterImpl> membersInjector, Provider<SharePrivateVideoModelImpl> modelProvider) {
    // Active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SharePrivateVideoPresenterImpl get() {
    // A new presenter on each get(); model sharing depends on the provider.
    SharePrivateVideoPresenterImpl instance = new SharePrivateVideoPresenterImpl(modelProvider.get());
    // The injected fields are null until this call, so the instance is returned only afterwards.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SharePrivateVideoPresenterImpl> create(MembersInjector<SharePrivateVideoPresenterImpl> membersInjector, Provider<SharePrivateVideoModelImpl> modelProvider) {
    return new SharePrivateVideoPresenterImplFactory(membersInjector, modelProvider);
  }
}
