/*
 * Supplies UserSpacePresenterImpl objects to Dagger. get() takes a PageResourceModelAltImpl from
 * modelProvider for the constructor, then membersInjector sets the rest, such as the four models
 * UserSpacePresenterImplMembersInjector assigns. Each call builds a new presenter.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.resource.data.remote.PageResourceModelAltImpl;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserSpacePresenterImpl from a PageResourceModelAltImpl and then fills its injected
 * fields.
 */
public final class UserSpacePresenterImplFactory implements Factory<UserSpacePresenterImpl> {
  private final MembersInjector<UserSpacePresenterImpl> membersInjector;
  private final Provider<PageResourceModelAltImpl> modelProvider;

  public UserSpacePresenterImplFactory(MembersInjector<UserSpacePresenterImpl> membersInjector,
      Provider<PageResourceModelAltImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserSpacePresenterImpl get() {
    // The constructor gets its model before injection runs, so the constructor must not read
    // injected fields.
    UserSpacePresenterImpl instance = new UserSpacePresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSpacePresenterImpl> create(MembersInjector<UserSpacePresenterImpl> membersInjector,
      Provider<PageResourceModelAltImpl> modelProvider) {
    return new UserSpacePresenterImplFactory(membersInjector, modelProvider);
  }
}
