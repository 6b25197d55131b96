/*
 * Dagger's factory for the move presenter: each get() builds a new instance around the provided
 * folder model, then runs member injection so the video list and video model fields are set before
 * the presenter is returned. The asserts in the constructor only check when assertions are
 * enabled.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.player.models.impl.MoveModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovePresenterImplFactory implements Factory<MovePresenterImpl> {
  private final MembersInjector<MovePresenterImpl> membersInjector;
  private final Provider<MoveModelImpl> modelProvider;

  public MovePresenterImplFactory(MembersInjector<MovePresenterImpl> membersInjector, Provider<MoveModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MovePresenterImpl get() {
    MovePresenterImpl instance = new MovePresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MovePresenterImpl> create(MembersInjector<MovePresenterImpl> membersInjector, Provider<MoveModelImpl> modelProvider) {
    return new MovePresenterImplFactory(membersInjector, modelProvider);
  }
}
