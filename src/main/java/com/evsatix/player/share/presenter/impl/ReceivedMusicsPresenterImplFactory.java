/*
 * Creates ReceivedMusicsPresenterImpl instances. The model comes from modelProvider, and the
 * members injector then completes the object, so callers only ever receive it after both steps.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedMusicsModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedMusicsPresenterImplFactory implements Factory<ReceivedMusicsPresenterImpl> {
  private final MembersInjector<ReceivedMusicsPresenterImpl> membersInjector;

  private final Provider<ReceivedMusicsModelImpl> modelProvider;

  public ReceivedMusicsPresenterImplFactory(MembersInjector<ReceivedMusicsPresenterImpl> membersInjector, Provider<ReceivedMusicsModelImpl> modelProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceivedMusicsPresenterImpl get() {
    // The provider is asked again on every get(), so whether presenters share one model depends on
    // that provider's scope.
    ReceivedMusicsPresenterImpl instance = new ReceivedMusicsPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedMusicsPresenterImpl> create(MembersInjector<ReceivedMusicsPresenterImpl> membersInjector, Provider<ReceivedMusicsModelImpl> modelProvider) {
    return new ReceivedMusicsPresenterImplFactory(membersInjector, modelProvider);
  }
}
