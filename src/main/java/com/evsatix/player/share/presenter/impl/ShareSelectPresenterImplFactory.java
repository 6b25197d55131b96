/*
 * Creates ShareSelectPresenterImpl instances. A model from the provider goes to the constructor,
 * then the members injector runs; when that injector is ShareSelectPresenterImplMembersInjector,
 * it supplies fileTransferModel.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareSelectModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSelectPresenterImplFactory implements Factory<ShareSelectPresenterImpl> {
  private final MembersInjector<ShareSelectPresenterImpl> membersInjector;

  private final Provider<ShareSelectModelImpl> modelProvider;

  public ShareSelectPresenterImplFactory(MembersInjector<ShareSelectPresenterImpl> membersInjector, Provider<ShareSelectModelImpl> modelProvider) {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareSelectPresenterImpl get() {
    ShareSelectPresenterImpl instance = new ShareSelectPresenterImpl(modelProvider.get());
    // sendFiles() reads fileTransferModel, which only this step sets, so the presenter must not be
    // handed out before it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the arguments in a new factory, with no validation beyond the constructor's asserts.
   */
  public static Factory<ShareSelectPresenterImpl> create(MembersInjector<ShareSelectPresenterImpl> membersInjector, Provider<ShareSelectModelImpl> modelProvider) {
    return new ShareSelectPresenterImplFactory(membersInjector, modelProvider);
  }
}
