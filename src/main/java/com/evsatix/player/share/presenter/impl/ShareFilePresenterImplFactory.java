/*
 * Supplies ShareFilePresenterImpl instances, built with a provided ShareFileModelImpl and finished
 * by the members injector.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareFileModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFilePresenterImplFactory implements Factory<ShareFilePresenterImpl> {
  private final MembersInjector<ShareFilePresenterImpl> membersInjector;

  private final Provider<ShareFileModelImpl> modelProvider;

  public ShareFilePresenterImplFactory(MembersInjector<ShareFilePresenterImpl> membersInjector, Provider<ShareFileModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareFilePresenterImpl get() {
    // A new presenter per call. Nothing is cached here, so any single-instance behavior has to
    // come from the provider or from whoever holds this factory.
    ShareFilePresenterImpl instance = new ShareFilePresenterImpl(modelProvider.get());
    // Without this step, fields set by injection would stay at their default values.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareFilePresenterImpl> create(MembersInjector<ShareFilePresenterImpl> membersInjector, Provider<ShareFileModelImpl> modelProvider) {
    return new ShareFilePresenterImplFactory(membersInjector, modelProvider);
  }
}
