/*
 * Produces a fresh ReceivedImagesPresenterImpl for each get(), wired to a model from the provider
 * and then passed through the members injector.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedImagesModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedImagesPresenterImplFactory implements Factory<ReceivedImagesPresenterImpl> {
  private final MembersInjector<ReceivedImagesPresenterImpl> membersInjector;

  private final Provider<ReceivedImagesModelImpl> modelProvider;

  public ReceivedImagesPresenterImplFactory(MembersInjector<ReceivedImagesPresenterImpl> membersInjector, Provider<ReceivedImagesModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceivedImagesPresenterImpl get() {
    ReceivedImagesPresenterImpl instance = new ReceivedImagesPresenterImpl(modelProvider.get());
    // Runs after the constructor, so injected fields are still unset while the constructor
    // executes. Leaving this out would return a presenter whose injected fields stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the two arguments, equivalent to calling the constructor.
   */
  public static Factory<ReceivedImagesPresenterImpl> create(MembersInjector<ReceivedImagesPresenterImpl> membersInjector, Provider<ReceivedImagesModelImpl> modelProvider) {
    return new ReceivedImagesPresenterImplFactory(membersInjector, modelProvider);
  }
}
