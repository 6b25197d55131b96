/*
 * Dagger members injector for PlayerMainActivity. It first runs the BaseActivity injector, then
 * fills the activity's presenter and dataManager fields from their providers. Instances come from
 * create, and injectMembers must run on a non-null activity before those fields are read.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.PrivateScopePresenterImpl;
import com.evsatix.player.player.presenter.PlayerMainPresenter;
import com.evsatix.player.player.presenter.impl.PlayerMainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerMainActivityInjector implements MembersInjector<PlayerMainActivity> {

  private final MembersInjector<BaseActivity<PlayerMainPresenter>> baseInjector;

  private final Provider<PlayerMainPresenterImpl> presenterProvider;

  private final Provider<PrivateScopePresenterImpl> appDataProvider;

  public PlayerMainActivityInjector(
      MembersInjector<BaseActivity<PlayerMainPresenter>> baseInjector,
      Provider<PlayerMainPresenterImpl> presenterProvider,
      Provider<PrivateScopePresenterImpl> appDataProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appDataProvider != null;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public void injectMembers(PlayerMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected first, and the subclass fields are set after them.
    baseInjector.injectMembers(instance);
    // Each injection calls get() on both providers, so whether instances are shared depends on
    // their bindings.
    instance.presenter = presenterProvider.get();
    instance.dataManager = appDataProvider.get();
  }

  public static MembersInjector<PlayerMainActivity> create(
      MembersInjector<BaseActivity<PlayerMainPresenter>> baseInjector,
      Provider<PlayerMainPresenterImpl> presenterProvider,
      Provider<PrivateScopePresenterImpl> appDataProvider) {
    return new PlayerMainActivityInjector(baseInjector, presenterProvider, appDataProvider);
  }
}
