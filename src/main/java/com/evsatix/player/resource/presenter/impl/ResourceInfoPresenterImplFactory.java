/*
 * Supplies ResourceInfoPresenterImpl objects to Dagger. get() takes a WebNavigationModelImpl from
 * modelProvider, passes it to the presenter's @Inject constructor, then runs membersInjector on
 * the result. Each call builds a new presenter; whether the model is shared depends on how the
 * provider is scoped.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.resource.data.remote.WebNavigationModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ResourceInfoPresenterImpl from a WebNavigationModelImpl and then fills its injected fields.
 */
public final class ResourceInfoPresenterImplFactory implements Factory<ResourceInfoPresenterImpl> {
  private final MembersInjector<ResourceInfoPresenterImpl> membersInjector;
  private final Provider<WebNavigationModelImpl> modelProvider;

  public ResourceInfoPresenterImplFactory(MembersInjector<ResourceInfoPresenterImpl> membersInjector,
      Provider<WebNavigationModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResourceInfoPresenterImpl get() {
    // Constructor first, injection second, so the presenter's constructor can rely only on the
    // model it is given.
    ResourceInfoPresenterImpl instance = new ResourceInfoPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResourceInfoPresenterImpl> create(MembersInjector<ResourceInfoPresenterImpl> membersInjector,
      Provider<WebNavigationModelImpl> modelProvider) {
    return new ResourceInfoPresenterImplFactory(membersInjector, modelProvider);
  }
}
