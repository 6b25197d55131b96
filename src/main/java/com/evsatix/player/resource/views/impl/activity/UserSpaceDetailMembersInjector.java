/*
 * Dependency injector for the folder detail activity: it first runs the injector for the base
 * activity's fields, then sets userSpacePresenter from a provider, so the base fields are filled
 * before the presenter field. create is a static factory that builds the same injector as the
 * constructor.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.resource.presenter.UserInfoPresenter;
import com.evsatix.player.resource.presenter2.UserSpacePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base members, then userSpacePresenter.
 */
public final class UserSpaceDetailMembersInjector implements MembersInjector<UserSpaceDetailActivity> {
  private final MembersInjector<BaseActivity<UserInfoPresenter>> baseInjector;
  private final Provider<UserSpacePresenter> userSpacePresenterProvider;

  public UserSpaceDetailMembersInjector(
      MembersInjector<BaseActivity<UserInfoPresenter>> baseInjector,
      Provider<UserSpacePresenter> userSpacePresenterProvider) {
    // These asserts only act when Java assertions are enabled; otherwise a null argument is stored
    // and fails only when used.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userSpacePresenterProvider != null;
    this.userSpacePresenterProvider = userSpacePresenterProvider;
  }

  @Override
  public void injectMembers(UserSpaceDetailActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // The provider's get is called once per injection.
    instance.userSpacePresenter = userSpacePresenterProvider.get();
  }

  public static MembersInjector<UserSpaceDetailActivity> create(
      MembersInjector<BaseActivity<UserInfoPresenter>> baseInjector,
      Provider<UserSpacePresenter> userSpacePresenterProvider) {
    return new UserSpaceDetailMembersInjector(baseInjector, userSpacePresenterProvider);
  }
}
