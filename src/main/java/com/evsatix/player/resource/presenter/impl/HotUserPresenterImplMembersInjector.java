/*
 * Performs field injection on a HotUserPresenterImpl after its constructor has run. The supertype
 * injector sets the fields BasePresenter declares, and this class then assigns followModel from
 * its provider. HotUserPresenterImplFactory calls injectMembers right after construction, so a
 * presenter from that factory has followModel set before it is used.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.resource.data.HotUserModel;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;
import com.evsatix.player.resource.presenter2.HotUserPresenterImpl;
import com.evsatix.player.resource.views.HotUserView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HotUserPresenterImpl's fields: first those of BasePresenter, then the follow model.
 */
public final class HotUserPresenterImplMembersInjector implements MembersInjector<HotUserPresenterImpl> {

  /**
   * Typed on BasePresenter<HotUserView, HotUserModel>, so it reaches only the fields declared on
   * the base class.
   */
  private final MembersInjector<BasePresenter<HotUserView, HotUserModel>> supertypeInjector;

  private final Provider<PageResourceModelImpl> followModelProvider;

  public HotUserPresenterImplMembersInjector(
      MembersInjector<BasePresenter<HotUserView, HotUserModel>> supertypeInjector,
      Provider<PageResourceModelImpl> followModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert followModelProvider != null;
    this.followModelProvider = followModelProvider;
  }

  @Override
  public void injectMembers(HotUserPresenterImpl instance) {
    // A null instance fails at once with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, the same supertype-to-subtype order in which constructors run.
    supertypeInjector.injectMembers(instance);
    // followModel is a PageResourceModelImpl, a different type from the UserResourceModelImpl
    // given to the constructor.
    instance.followModel = followModelProvider.get();
  }

  public static MembersInjector<HotUserPresenterImpl> create(
      MembersInjector<BasePresenter<HotUserView, HotUserModel>> supertypeInjector,
      Provider<PageResourceModelImpl> followModelProvider) {
    return new HotUserPresenterImplMembersInjector(supertypeInjector, followModelProvider);
  }
}
