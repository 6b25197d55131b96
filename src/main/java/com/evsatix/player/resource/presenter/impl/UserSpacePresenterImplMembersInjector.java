/*
 * Sets a UserSpacePresenterImpl's injected fields after construction: first the BasePresenter
 * fields through the supertype injector, then userSpaceModel, resourceRemoteModel, followModel and
 * userSpaceManager, each from its own provider. Each provider's get() is called once per
 * injectMembers call.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.resource.data.PageResourceModel;
import com.evsatix.player.resource.data.remote.PageResourceModelAltImpl;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;
import com.evsatix.player.resource.data.remote.ResourceRemoteModel;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;
import com.evsatix.player.resource.views.UserSpaceInfoView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserSpacePresenterImpl's fields: first those of BasePresenter, then its four models.
 */
public final class UserSpacePresenterImplMembersInjector implements MembersInjector<UserSpacePresenterImpl> {

  /**
   * Typed on BasePresenter<UserSpaceInfoView, PageResourceModel>, so it sets only base-class
   * fields.
   */
  private final MembersInjector<BasePresenter<UserSpaceInfoView, PageResourceModel>> supertypeInjector;

  /**
   * Gives the same type, PageResourceModelAltImpl, that UserSpacePresenterImplFactory passes to
   * the constructor; whether the two are one object depends on how the providers are scoped.
   */
  private final Provider<PageResourceModelAltImpl> userSpaceModelProvider;

  /**
   * Separate from both PageResourceModel types; it supplies the resourceRemoteModel field.
   */
  private final Provider<ResourceRemoteModel> resourceRemoteModelProvider;

  /**
   * A PageResourceModelImpl, the same type HotUserPresenterImplMembersInjector uses for its
   * followModel.
   */
  private final Provider<PageResourceModelImpl> followModelProvider;

  private final Provider<UserSpaceManager> userSpaceManagerProvider;

  public UserSpacePresenterImplMembersInjector(
      MembersInjector<BasePresenter<UserSpaceInfoView, PageResourceModel>> supertypeInjector,
      Provider<PageResourceModelAltImpl> userSpaceModelProvider,
      Provider<ResourceRemoteModel> resourceRemoteModelProvider,
      Provider<PageResourceModelImpl> followModelProvider,
      Provider<UserSpaceManager> userSpaceManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSpaceModelProvider != null;
    this.userSpaceModelProvider = userSpaceModelProvider;
    assert resourceRemoteModelProvider != null;
    this.resourceRemoteModelProvider = resourceRemoteModelProvider;
    assert followModelProvider != null;
    this.followModelProvider = followModelProvider;
    assert userSpaceManagerProvider != null;
    this.userSpaceManagerProvider = userSpaceManagerProvider;
  }

  @Override
  public void injectMembers(UserSpacePresenterImpl instance) {
    // A null instance fails here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, then the subclass fields, in the same order construction runs.
    supertypeInjector.injectMembers(instance);
    // Subclass fields are assigned in a fixed order; a provider that throws leaves the fields
    // after it unset.
    instance.userSpaceModel = userSpaceModelProvider.get();
    instance.resourceRemoteModel = resourceRemoteModelProvider.get();
    instance.followModel = followModelProvider.get();
    instance.userSpaceManager = userSpaceManagerProvider.get();
  }

  public static MembersInjector<UserSpacePresenterImpl> create(
      MembersInjector<BasePresenter<UserSpaceInfoView, PageResourceModel>> supertypeInjector,
      Provider<PageResourceModelAltImpl> userSpaceModelProvider,
      Provider<ResourceRemoteModel> resourceRemoteModelProvider,
      Provider<PageResourceModelImpl> followModelProvider,
      Provider<UserSpaceManager> userSpaceManagerProvider) {
    return new UserSpacePresenterImplMembersInjector(supertypeInjector, userSpaceModelProvider,
        resourceRemoteModelProvider, followModelProvider, userSpaceManagerProvider);
  }
}
