package com.evsatix.player.resource.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.evsatix.player.resource.data.remote.ResourceRemoteModel;

import javax.inject.Provider;

/**
 * Builds a SearchPresenterImpl from the provided ResourceRemoteModel and then fills its injected
 * fields.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenterImpl> {
  @Override
  public SearchPresenterImpl get() {
    return createPresenter();
  }

  private final MembersInjector<SearchPresenterImpl> membersInjector;

  private final Provider<ResourceRemoteModel> presenterProvider;

  public SearchPresenterFactory(MembersInjector<SearchPresenterImpl> membersInjector,
      Provider<ResourceRemoteModel> presenterProvider) {  
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null is
    // caught later, at first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public SearchPresenterImpl createPresenter() {  
    // The constructor runs first and field injection after it, so the constructor must not rely on
    // injected fields.
    SearchPresenterImpl presenter = new SearchPresenterImpl(presenterProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchPresenterImpl> create(MembersInjector<SearchPresenterImpl> membersInjector,
      Provider<ResourceRemoteModel> presenterProvider) {  
    return new SearchPresenterFactory(membersInjector, presenterProvider);
  }
}
