/*
 * Creates SharePrivatePasswordPresenterImpl instances. The constructor gets a model from the
 * provider, then the members injector runs on the new object; when that injector is
 * SharePrivatePasswordPresenterImplMembersInjector, it sets passwordModel and settingModel.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.SharePrivatePasswordModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePrivatePasswordPresenterImplFactory implements Factory<SharePrivatePasswordPresenterImpl> {
  private final MembersInjector<SharePrivatePasswordPresenterImpl> membersInjector;

  private final Provider<SharePrivatePasswordModelImpl> modelProvider;

  public SharePrivatePasswordPresenterImplFactory(MembersInjector<SharePrivatePasswordPresenterImpl> membersInjector, Provider<SharePrivatePasswordModelImpl> modelProvider) {
    // Active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SharePrivatePasswordPresenterImpl get() {
    SharePrivatePasswordPresenterImpl instance = new SharePrivatePasswordPresenterImpl(modelProvider.get());
    // Skipping this would return a presenter whose passwordModel and settingModel are still null,
    // so the instance is returned only afterwards.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the arguments in a new factory, with no checks beyond the constructor's asserts.
   */
  public static Factory<SharePrivatePasswordPresenterImpl> create(MembersInjector<SharePrivatePasswordPresenterImpl> membersInjector, Provider<SharePrivatePasswordModelImpl> modelProvider) {
    return new SharePrivatePasswordPresenterImplFactory(membersInjector, modelProvider);
  }
}
