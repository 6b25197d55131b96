/*
 * Creates ShareHelpPresenterImpl objects. get() passes a model from the provider to the
 * constructor and then applies the members injector.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ShareHelpModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareHelpPresenterImplFactory implements Factory<ShareHelpPresenterImpl> {
  private final MembersInjector<ShareHelpPresenterImpl> membersInjector;

  private final Provider<ShareHelpModelImpl> modelProvider;

  public ShareHelpPresenterImplFactory(MembersInjector<ShareHelpPresenterImpl> membersInjector, Provider<ShareHelpModelImpl> modelProvider) {
    // A null injector or provider passes silently when assertions are off, and only fails once
    // get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareHelpPresenterImpl get() {
    ShareHelpPresenterImpl instance = new ShareHelpPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the result typed as the Factory interface, so callers see only get().
   */
  public static Factory<ShareHelpPresenterImpl> create(MembersInjector<ShareHelpPresenterImpl> membersInjector, Provider<ShareHelpModelImpl> modelProvider) {
    return new ShareHelpPresenterImplFactory(membersInjector, modelProvider);
  }
}
