/*
 * Dagger members injector for UserSpacePresenter. injectMembers delegates to injectFields, which
 * rejects a null instance with a NullPointerException. It then runs the supertype injector and
 * assigns userModel from the provider on each call.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.resource.data.ResourceSearchModel;
import com.evsatix.player.resource.views.UserSpaceView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserSpacePresenter's fields: first those of BasePresenter, then userModel.
 */
public final class UserSpacePresenterMembersInjector implements MembersInjector<UserSpacePresenter> {
  
  private final MembersInjector<BasePresenter<UserSpaceView, ResourceSearchModel>> supertypeInjector;
  
  /**
   * Provides the UserSpaceManager that injectFields stores in userModel, calling get() once per
   * injection.
   */
  private final Provider<UserSpaceManager> modelProvider;
  
  public UserSpacePresenterMembersInjector(
      MembersInjector<BasePresenter<UserSpaceView, ResourceSearchModel>> supertypeInjector,
      Provider<UserSpaceManager> modelProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(UserSpacePresenter instance) {  
    injectFields(instance);
  }

  public void injectFields(UserSpacePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userModel = modelProvider.get();
  }

  public static MembersInjector<UserSpacePresenter> create(
      MembersInjector<BasePresenter<UserSpaceView, ResourceSearchModel>> supertypeInjector,
      Provider<UserSpaceManager> modelProvider) {  
    // Static entry point used in place of the constructor; it only wraps the two dependencies.
    return new UserSpacePresenterMembersInjector(supertypeInjector, modelProvider);
  }
}
