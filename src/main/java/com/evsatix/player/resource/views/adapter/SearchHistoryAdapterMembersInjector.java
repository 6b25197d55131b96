/*
 * Dagger members injector that holds a presenter provider and, on each injectMembers call, stores
 * the provider's result in the adapter's package-visible presenter field, which
 * HistoryDeleteClickListener reads on tap.
 */
package com.evsatix.player.resource.views.adapter;

import com.evsatix.player.resource.presenter.SearchHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SearchHistoryAdapter's presenter.
 */
public final class SearchHistoryAdapterMembersInjector implements MembersInjector<SearchHistoryAdapter> {

  private final Provider<? extends SearchHistoryPresenter> presenterProvider;

  public SearchHistoryAdapterMembersInjector(Provider<? extends SearchHistoryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchHistoryAdapter instance) {
    // A null target fails fast with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay non-private and in this package for the
    // injector to compile.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchHistoryAdapter> create(Provider<? extends SearchHistoryPresenter> presenterProvider) {
    return new SearchHistoryAdapterMembersInjector(presenterProvider);
  }
}
