/*
 * Dagger members injector for HotUserFragment. It holds the injector for the BaseFragment
 * supertype and a provider of the concrete presenter. Each injectMembers call applies both, in
 * that order, to one fragment instance.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.resource.presenter.HotUserPresenter;
import com.evsatix.player.resource.presenter2.HotUserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base fragment members, then userPresenter.
 */
public final class HotUserFragmentMembersInjector implements MembersInjector<HotUserFragment> {
  private final MembersInjector<BaseFragment<HotUserPresenter>> supertypeInjector;
  private final Provider<HotUserPresenterImpl> presenterProvider;

  public HotUserFragmentMembersInjector(MembersInjector<BaseFragment<HotUserPresenter>> supertypeInjector,
      Provider<HotUserPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HotUserFragment instance) {
    // A null target fails fast before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, so the fragment's own field is set after everything the
    // base class receives.
    supertypeInjector.injectMembers(instance);
    // Stores the concrete HotUserPresenterImpl from the provider, not the HotUserPresenter
    // interface type that parameterises the base fragment.
    instance.userPresenter = presenterProvider.get();
  }

  public static MembersInjector<HotUserFragment> create(MembersInjector<BaseFragment<HotUserPresenter>> supertypeInjector,
      Provider<HotUserPresenterImpl> presenterProvider) {
    return new HotUserFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
