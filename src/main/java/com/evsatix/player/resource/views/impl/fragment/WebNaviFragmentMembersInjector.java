/*
 * Fills the injectable fields of a WebNaviFragment for Dagger in two chained steps. The supertype
 * injector for BaseFragment<ResourceInfoPresenter> runs first, then the presenter field gets a
 * ResourceInfoPresenterImpl from the provider. The create method only calls the constructor, and
 * both constructor null checks run only when Java assertions are enabled.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.resource.presenter.ResourceInfoPresenter;
import com.evsatix.player.resource.presenter.impl.ResourceInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base fragment members, then presenter.
 */
public final class WebNaviFragmentMembersInjector implements MembersInjector<WebNaviFragment> {
  private final MembersInjector<BaseFragment<ResourceInfoPresenter>> supertypeInjector;
  private final Provider<ResourceInfoPresenterImpl> presenterProvider;

  public WebNaviFragmentMembersInjector(MembersInjector<BaseFragment<ResourceInfoPresenter>> supertypeInjector,
      Provider<ResourceInfoPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebNaviFragment instance) {
    // A null fragment fails with a NullPointerException before either injector touches anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether fragments share one presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WebNaviFragment> create(MembersInjector<BaseFragment<ResourceInfoPresenter>> supertypeInjector,
      Provider<ResourceInfoPresenterImpl> presenterProvider) {
    return new WebNaviFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
