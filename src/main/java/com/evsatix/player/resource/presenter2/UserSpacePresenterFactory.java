/*
 * Dagger factory whose get() delegates to createPresenter, so every call yields a separate
 * presenter and a new request to the model provider. The static create method wraps both
 * dependencies, and the constructor asserts that neither is null.
 */
package com.evsatix.player.resource.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.evsatix.player.resource.data.remote.ResourceRemoteModel;

import javax.inject.Provider;

/**
 * Builds a UserSpacePresenter from the provided ResourceRemoteModel and then fills its injected
 * fields.
 */
public final class UserSpacePresenterFactory implements Factory<UserSpacePresenter> {
  @Override
  public UserSpacePresenter get() {
    return createPresenter();
  }

  private final MembersInjector<UserSpacePresenter> membersInjector;

  private final Provider<ResourceRemoteModel> modelProvider;

  public UserSpacePresenterFactory(MembersInjector<UserSpacePresenter> membersInjector,
      Provider<ResourceRemoteModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public UserSpacePresenter createPresenter() {  
    // The model comes from the provider on every call; whether it is a new instance depends on
    // that provider's binding.
    UserSpacePresenter presenter = new UserSpacePresenter(modelProvider.get());
    // Injection follows construction, so the injected fields are not yet set while the constructor
    // runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UserSpacePresenter> create(MembersInjector<UserSpacePresenter> membersInjector,
      Provider<ResourceRemoteModel> modelProvider) {  
    return new UserSpacePresenterFactory(membersInjector, modelProvider);
  }
}
