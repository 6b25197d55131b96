/*
 * Dagger members injector for SearchFragment. It holds the injector for
 * BaseFragment<CollectionStatusPresenter> and a SearchPresenterImpl provider. Each injectMembers
 * call applies both to one fragment.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.resource.presenter.CollectionStatusPresenter;
import com.evsatix.player.resource.presenter.impl.SearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base fragment members, then searchPresenter.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final MembersInjector<BaseFragment<CollectionStatusPresenter>> supertypeInjector;
  private final Provider<SearchPresenterImpl> presenterProvider;

  public SearchFragmentMembersInjector(MembersInjector<BaseFragment<CollectionStatusPresenter>> supertypeInjector,
      Provider<SearchPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null target fails fast with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields go in first, so searchPresenter is written after them.
    supertypeInjector.injectMembers(instance);
    // The provided type is SearchPresenterImpl, which differs from the CollectionStatusPresenter
    // that parameterises the base fragment.
    instance.searchPresenter = presenterProvider.get();
  }

  public static MembersInjector<SearchFragment> create(MembersInjector<BaseFragment<CollectionStatusPresenter>> supertypeInjector,
      Provider<SearchPresenterImpl> presenterProvider) {
    return new SearchFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
