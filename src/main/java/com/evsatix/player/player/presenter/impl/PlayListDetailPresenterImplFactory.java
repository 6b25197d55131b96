/*
 * Dagger's factory for the play list detail presenter: each get() constructs a new instance around
 * the provided video model, then runs member injection, which sets the videoListModel field that
 * both presenter methods depend on.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.player.models.impl.VideoModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayListDetailPresenterImplFactory implements Factory<PlayListDetailPresenterImpl> {
  private final MembersInjector<PlayListDetailPresenterImpl> membersInjector;
  private final Provider<VideoModelImpl> modelProvider;

  public PlayListDetailPresenterImplFactory(MembersInjector<PlayListDetailPresenterImpl> membersInjector, Provider<VideoModelImpl> modelProvider) {
    // These asserts only check when assertions are enabled; otherwise a null is stored and fails
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayListDetailPresenterImpl get() {
    PlayListDetailPresenterImpl instance = new PlayListDetailPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayListDetailPresenterImpl> create(MembersInjector<PlayListDetailPresenterImpl> membersInjector, Provider<VideoModelImpl> modelProvider) {
    return new PlayListDetailPresenterImplFactory(membersInjector, modelProvider);
  }
}
