/*
 * Dagger's factory for the welcome presenter. get() and the public createPresenter both build a
 * new presenter from the model provider and then run member injection, so each call returns a
 * separate, fully injected instance.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.player.models.impl.WelcomeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WelcomePresenterImpl around the provided model, then fills its injected fields.
 */
public final class WelcomePresenterImplFactory implements Factory<WelcomePresenterImpl> {
  @Override
  public WelcomePresenterImpl get() {
    return createPresenter();
  }

  private final MembersInjector<WelcomePresenterImpl> membersInjector;

  private final Provider<WelcomeModelImpl> modelProvider;

  public WelcomePresenterImplFactory(MembersInjector<WelcomePresenterImpl> membersInjector,
      Provider<WelcomeModelImpl> modelProvider) {
    // Assertions only check when enabled; a null provider otherwise fails in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public WelcomePresenterImpl createPresenter() {
    WelcomePresenterImpl presenter = new WelcomePresenterImpl(modelProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<WelcomePresenterImpl> create(
      MembersInjector<WelcomePresenterImpl> membersInjector,
      Provider<WelcomeModelImpl> modelProvider) {
    return new WelcomePresenterImplFactory(membersInjector, modelProvider);
  }
}
