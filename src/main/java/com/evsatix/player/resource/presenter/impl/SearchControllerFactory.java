/*
 * Supplies SearchController objects to Dagger. get() takes a SearchModelImpl from modelProvider,
 * passes it to the constructor, then runs membersInjector, which sets searchWebModel and
 * downloadTaskModel. Each call returns a new controller.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.resource.data.remote.SearchModelImpl;
import com.evsatix.player.resource.presenter2.SearchController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchController from a SearchModelImpl and then fills its injected fields.
 */
public final class SearchControllerFactory implements Factory<SearchController> {
  private final MembersInjector<SearchController> membersInjector;
  private final Provider<SearchModelImpl> modelProvider;

  public SearchControllerFactory(MembersInjector<SearchController> membersInjector,
      Provider<SearchModelImpl> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchController get() {
    // Until the next line runs, searchWebModel and downloadTaskModel are still null on the new
    // instance.
    SearchController instance = new SearchController(modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchController> create(MembersInjector<SearchController> membersInjector,
      Provider<SearchModelImpl> modelProvider) {
    return new SearchControllerFactory(membersInjector, modelProvider);
  }
}
