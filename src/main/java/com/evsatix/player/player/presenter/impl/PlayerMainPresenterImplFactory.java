/*
 * Dagger's factory for the player main presenter. get() delegates to the public createPresenter,
 * which builds a new presenter from the model provider on every call and then runs member
 * injection, so both entry points return a fully injected, unshared instance.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.player.models.impl.PlayerMainModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PlayerMainPresenterImpl around the provided model, then fills its injected fields.
 */
public final class PlayerMainPresenterImplFactory implements Factory<PlayerMainPresenterImpl> {
  @Override
  public PlayerMainPresenterImpl get() {
    return createPresenter();
  }

  private final MembersInjector<PlayerMainPresenterImpl> membersInjector;

  private final Provider<PlayerMainModelImpl> modelProvider;

  public PlayerMainPresenterImplFactory(MembersInjector<PlayerMainPresenterImpl> membersInjector,
      Provider<PlayerMainModelImpl> modelProvider) {
    // These checks apply only with assertions enabled; a null provider otherwise surfaces in
    // createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public PlayerMainPresenterImpl createPresenter() {
    PlayerMainPresenterImpl presenter = new PlayerMainPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the constructor and adds no caching.
   */
  public static Factory<PlayerMainPresenterImpl> create(
      MembersInjector<PlayerMainPresenterImpl> membersInjector,
      Provider<PlayerMainModelImpl> modelProvider) {
    return new PlayerMainPresenterImplFactory(membersInjector, modelProvider);
  }
}
