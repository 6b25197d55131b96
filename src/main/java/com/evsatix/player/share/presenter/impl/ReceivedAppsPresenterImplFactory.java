/*
 * Builds ReceivedAppsPresenterImpl objects on demand. get() passes a model taken from the provider
 * to the constructor, then lets the members injector fill the presenter's injectable fields before
 * returning it.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedAppsModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedAppsPresenterImplFactory implements Factory<ReceivedAppsPresenterImpl> {
  private final MembersInjector<ReceivedAppsPresenterImpl> membersInjector;

  private final Provider<ReceivedAppsModelImpl> modelProvider;

  public ReceivedAppsPresenterImplFactory(MembersInjector<ReceivedAppsPresenterImpl> membersInjector, Provider<ReceivedAppsModelImpl> modelProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored,
    // and the failure shows up at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceivedAppsPresenterImpl get() {
    // Each call builds a new presenter.
    ReceivedAppsPresenterImpl instance = new ReceivedAppsPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedAppsPresenterImpl> create(MembersInjector<ReceivedAppsPresenterImpl> membersInjector, Provider<ReceivedAppsModelImpl> modelProvider) {
    return new ReceivedAppsPresenterImplFactory(membersInjector, modelProvider);
  }
}
