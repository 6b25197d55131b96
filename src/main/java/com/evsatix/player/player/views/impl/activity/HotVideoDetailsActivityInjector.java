/*
 * Dagger member injector for the hot-video details screen. It is built through create from an
 * injector for the BaseActivity members and a provider of the presenter implementation.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.player.presenter.HotVideoDetailsPresenter;
import com.evsatix.player.player.presenter.impl.HotVideoDetailsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HotVideoDetailsActivity: base members first, then the presenter.
 */
public final class HotVideoDetailsActivityInjector implements MembersInjector<HotVideoDetailsActivity> {

  private final MembersInjector<BaseActivity<HotVideoDetailsPresenter>> baseInjector;

  private final Provider<HotVideoDetailsPresenterImpl> presenterProvider;

  public HotVideoDetailsActivityInjector(
      MembersInjector<BaseActivity<HotVideoDetailsPresenter>> baseInjector, Provider<HotVideoDetailsPresenterImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // only fails once injectMembers calls it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HotVideoDetailsActivity instance) {
    // A null target is rejected with an explicit NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Set after the base injection, so this is the value left in the field; the provider is asked
    // again on every injection.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HotVideoDetailsActivity> create(
      MembersInjector<BaseActivity<HotVideoDetailsPresenter>> baseInjector, Provider<HotVideoDetailsPresenterImpl> presenterProvider) {
    return new HotVideoDetailsActivityInjector(baseInjector, presenterProvider);
  }
}
