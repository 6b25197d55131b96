/*
 * Supplies SearchPresenterImpl objects to Dagger. get() takes a SearchModelImpl from
 * modelProvider, hands it to the constructor, then runs membersInjector on the new presenter. Each
 * call builds a new presenter.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.resource.data.remote.SearchModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchPresenterImpl from a SearchModelImpl and then fills its injected fields.
 */
public final class SearchPresenterImplFactory implements Factory<SearchPresenterImpl> {
  private final MembersInjector<SearchPresenterImpl> membersInjector;
  private final Provider<SearchModelImpl> modelProvider;

  public SearchPresenterImplFactory(MembersInjector<SearchPresenterImpl> membersInjector,
      Provider<SearchModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchPresenterImpl get() {
    // Only the model comes in through the constructor; anything else injected is set on the next
    // line.
    SearchPresenterImpl instance = new SearchPresenterImpl(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenterImpl> create(MembersInjector<SearchPresenterImpl> membersInjector,
      Provider<SearchModelImpl> modelProvider) {
    return new SearchPresenterImplFactory(membersInjector, modelProvider);
  }
}
