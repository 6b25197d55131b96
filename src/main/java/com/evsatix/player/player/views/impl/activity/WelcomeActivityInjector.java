/*
 * Dagger members injector for WelcomeActivity. injectMembers runs the BaseActivity injector and
 * then sets presenter from the provider. A null activity is rejected with a NullPointerException,
 * and create is the factory used to obtain an injector.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.player.presenter.WelcomePresenter;
import com.evsatix.player.player.presenter.impl.WelcomePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityInjector implements MembersInjector<WelcomeActivity> {

  private final MembersInjector<BaseActivity<WelcomePresenter>> baseInjector;

  private final Provider<WelcomePresenterImpl> presenterProvider;

  public WelcomeActivityInjector(
      MembersInjector<BaseActivity<WelcomePresenter>> baseInjector, Provider<WelcomePresenterImpl> presenterProvider) {
    // These null checks are Java asserts, skipped unless assertions are enabled at runtime.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // A provider lookup happens on every injection; whether it returns a shared instance depends
    // on its binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WelcomeActivity> create(
      MembersInjector<BaseActivity<WelcomePresenter>> baseInjector, Provider<WelcomePresenterImpl> presenterProvider) {
    return new WelcomeActivityInjector(baseInjector, presenterProvider);
  }
}
