/*
 * Injects the hot video feed presenter's fields after construction: the base presenter's fields
 * through the supertype injector, then the follow model used for follow requests.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.player.views.HotVideoView;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVideoPresenterImplMembersInjector implements MembersInjector<HotVideoPresenterImpl> {
  private final MembersInjector<BasePresenter<HotVideoView, UserSpaceManager>> supertypeInjector;
  private final Provider<PageResourceModelImpl> followModelProvider;

  public HotVideoPresenterImplMembersInjector(
      MembersInjector<BasePresenter<HotVideoView, UserSpaceManager>> supertypeInjector,
      Provider<PageResourceModelImpl> followModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert followModelProvider != null;
    this.followModelProvider = followModelProvider;
  }

  @Override
  public void injectMembers(HotVideoPresenterImpl instance) {
    if (instance == null) {
      // A null instance is rejected before either injector or provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so inherited fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // One provider call per injection; whether presenters share a follow model depends on the
    // provider's scope.
    instance.followModel = followModelProvider.get();
  }

  public static MembersInjector<HotVideoPresenterImpl> create(
      MembersInjector<BasePresenter<HotVideoView, UserSpaceManager>> supertypeInjector,
      Provider<PageResourceModelImpl> followModelProvider) {
    return new HotVideoPresenterImplMembersInjector(supertypeInjector, followModelProvider);
  }
}
