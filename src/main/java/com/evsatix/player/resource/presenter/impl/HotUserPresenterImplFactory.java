/*
 * Supplies HotUserPresenterImpl objects to Dagger. get() takes a UserResourceModelImpl from
 * modelProvider, passes it to the presenter's constructor, then lets membersInjector fill the
 * remaining injected fields. Each call builds a new presenter; whether the model is shared depends
 * on how the provider is scoped.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.resource.data.remote.UserResourceModelImpl;
import com.evsatix.player.resource.presenter2.HotUserPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HotUserPresenterImpl from a UserResourceModelImpl and then fills its injected fields.
 */
public final class HotUserPresenterImplFactory implements Factory<HotUserPresenterImpl> {
  private final MembersInjector<HotUserPresenterImpl> membersInjector;
  private final Provider<UserResourceModelImpl> modelProvider;

  public HotUserPresenterImplFactory(MembersInjector<HotUserPresenterImpl> membersInjector,
      Provider<UserResourceModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotUserPresenterImpl get() {
    // The model is a constructor argument, so it is already set when field injection starts on the
    // next line.
    HotUserPresenterImpl instance = new HotUserPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HotUserPresenterImpl> create(MembersInjector<HotUserPresenterImpl> membersInjector,
      Provider<UserResourceModelImpl> modelProvider) {
    return new HotUserPresenterImplFactory(membersInjector, modelProvider);
  }
}
