/*
 * Dependency injector for the user space activity: it runs the base activity injector, then sets
 * userSpacePresenterImpl from its provider, so the base fields are filled before the presenter
 * field. create builds the same injector as the constructor.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.resource.presenter.UserSpacePresenter;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSpaceMembersInjector implements MembersInjector<UserSpaceActivity> {
  private final MembersInjector<BaseActivity<UserSpacePresenter>> baseInjector;
  private final Provider<UserSpacePresenterImpl> presenterProvider;

  public UserSpaceMembersInjector(
      MembersInjector<BaseActivity<UserSpacePresenter>> baseInjector,
      Provider<UserSpacePresenterImpl> presenterProvider) {
    // These checks only act when assertions are enabled; otherwise a null argument passes through.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserSpaceActivity instance) {
    // A null instance fails fast with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // The provider's get is called on every injection.
    instance.userSpacePresenterImpl = presenterProvider.get();
  }

  public static MembersInjector<UserSpaceActivity> create(
      MembersInjector<BaseActivity<UserSpacePresenter>> baseInjector,
      Provider<UserSpacePresenterImpl> presenterProvider) {
    return new UserSpaceMembersInjector(baseInjector, presenterProvider);
  }
}
