/*
 * Builds ResourcePresenter instances for Dagger. Each get() call constructs a new presenter from
 * the SearchWebModelImpl the provider supplies, then passes it to the members injector so its
 * injected fields are filled before it is returned. Nothing is cached, so every call yields a
 * fresh presenter.
 */
package com.evsatix.player.resource.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.evsatix.player.resource.data.remote.SearchWebModelImpl;

import javax.inject.Provider;

public final class ResourcePresenterFactory implements Factory<ResourcePresenter> {
  private final MembersInjector<ResourcePresenter> membersInjector;
  private final Provider<SearchWebModelImpl> provider;

  public ResourcePresenterFactory(
      MembersInjector<ResourcePresenter> membersInjector,
      Provider<SearchWebModelImpl> provider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ResourcePresenter get() {
    ResourcePresenter instance = new ResourcePresenter(provider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResourcePresenter> create(
      MembersInjector<ResourcePresenter> membersInjector,
      Provider<SearchWebModelImpl> provider) {
    return new ResourcePresenterFactory(membersInjector, provider);
  }
}
