/*
 * Builds ShareSendPresenterImpl objects: the provider supplies the model for the constructor, then
 * the members injector completes the new instance.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareSendModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSendPresenterImplFactory implements Factory<ShareSendPresenterImpl> {
  private final MembersInjector<ShareSendPresenterImpl> membersInjector;

  private final Provider<ShareSendModelImpl> modelProvider;

  public ShareSendPresenterImplFactory(MembersInjector<ShareSendPresenterImpl> membersInjector, Provider<ShareSendModelImpl> modelProvider) {
    // These checks apply only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareSendPresenterImpl get() {
    // No caching, so each get() gives a distinct presenter.
    ShareSendPresenterImpl instance = new ShareSendPresenterImpl(modelProvider.get());
    // Field injection can only happen once the object exists, hence after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareSendPresenterImpl> create(MembersInjector<ShareSendPresenterImpl> membersInjector, Provider<ShareSendModelImpl> modelProvider) {
    return new ShareSendPresenterImplFactory(membersInjector, modelProvider);
  }
}
