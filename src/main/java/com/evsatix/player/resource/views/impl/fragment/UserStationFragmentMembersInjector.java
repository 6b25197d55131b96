/*
 * Fills the injectable fields of a UserStationFragment for Dagger in two chained steps. The
 * supertype injector for BaseFragment<UserSpacePresenter> runs first, then the presenter field
 * gets a UserSpacePresenterImpl from the provider. The create method only calls the constructor,
 * and both constructor null checks run only when Java assertions are enabled.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.resource.presenter.UserSpacePresenter;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base fragment members, then presenter.
 */
public final class UserStationFragmentMembersInjector implements MembersInjector<UserStationFragment> {
  private final MembersInjector<BaseFragment<UserSpacePresenter>> supertypeInjector;
  private final Provider<UserSpacePresenterImpl> presenterProvider;

  public UserStationFragmentMembersInjector(MembersInjector<BaseFragment<UserSpacePresenter>> supertypeInjector,
      Provider<UserSpacePresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserStationFragment instance) {
    // A null fragment fails with a NullPointerException before either injector touches anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether fragments share one presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserStationFragment> create(MembersInjector<BaseFragment<UserSpacePresenter>> supertypeInjector,
      Provider<UserSpacePresenterImpl> presenterProvider) {
    return new UserStationFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
