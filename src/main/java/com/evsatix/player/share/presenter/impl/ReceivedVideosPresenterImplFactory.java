/*
 * Hands out ReceivedVideosPresenterImpl objects, each built from the provider's model and then
 * filled by the members injector before it is returned.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.share.models.impl.ReceivedVideosModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedVideosPresenterImplFactory implements Factory<ReceivedVideosPresenterImpl> {
  private final MembersInjector<ReceivedVideosPresenterImpl> membersInjector;

  private final Provider<ReceivedVideosModelImpl> modelProvider;

  /**
   * Both arguments are required. The asserts guard this only when assertions are on; otherwise a
   * null surfaces as a NullPointerException inside get().
   */
  public ReceivedVideosPresenterImplFactory(MembersInjector<ReceivedVideosPresenterImpl> membersInjector, Provider<ReceivedVideosModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceivedVideosPresenterImpl get() {
    ReceivedVideosPresenterImpl instance = new ReceivedVideosPresenterImpl(modelProvider.get());
    // Construction comes first because the model is needed to create the object. Injected fields
    // can only be written once the object exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedVideosPresenterImpl> create(MembersInjector<ReceivedVideosPresenterImpl> membersInjector, Provider<ReceivedVideosModelImpl> modelProvider) {
    return new ReceivedVideosPresenterImplFactory(membersInjector, modelProvider);
  }
}
