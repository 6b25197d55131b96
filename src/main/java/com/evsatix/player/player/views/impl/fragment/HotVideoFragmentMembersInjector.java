/*
 * Dagger members injector for HotVideoFragment: injectMembers first lets the base injector fill
 * the inherited BaseFragment fields, then sets the presenter field from the provider.
 */
package com.evsatix.player.player.views.impl.fragment;

import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.player.presenter.HotVideoPresenter;
import com.evsatix.player.player.presenter.impl.HotVideoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HotVideoFragment: base members first, then the presenter.
 */
public final class HotVideoFragmentMembersInjector implements MembersInjector<HotVideoFragment> {

  private final MembersInjector<BaseFragment<HotVideoPresenter>> baseInjector;

  private final Provider<HotVideoPresenterImpl> presenterProvider;

  public HotVideoFragmentMembersInjector(
      MembersInjector<BaseFragment<HotVideoPresenter>> baseInjector, Provider<HotVideoPresenterImpl> presenterProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HotVideoFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before either injector
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Each injection calls get() on the provider, so whether fragments share a presenter depends
    // on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HotVideoFragment> create(
      MembersInjector<BaseFragment<HotVideoPresenter>> baseInjector, Provider<HotVideoPresenterImpl> presenterProvider) {
    return new HotVideoFragmentMembersInjector(baseInjector, presenterProvider);
  }
}
