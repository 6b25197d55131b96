/*
 * Fills a ShareSelectImagesActivity: first the fields that BaseActivity declares, through the
 * supertype injector, then the presenter field from the provider. It keeps nothing per activity,
 * so one instance can inject many activities.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareSelectPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareSelectImagesActivityInjector implements MembersInjector<ShareSelectImagesActivity> {
  private final MembersInjector<BaseActivity<ShareSelectPresenterImpl>> supertypeInjector;

  private final Provider<ShareSelectPresenterImpl> presenterProvider;

  public ShareSelectImagesActivityInjector(MembersInjector<BaseActivity<ShareSelectPresenterImpl>> supertypeInjector,
      Provider<ShareSelectPresenterImpl> presenterProvider) {
    // These checks run only with assertions enabled; otherwise a null is stored and fails at the
    // first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareSelectImagesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order puts base fields in place before the presenter. Each call asks the provider again,
    // so sharing of the presenter follows the provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ShareSelectImagesActivity> create(MembersInjector<BaseActivity<ShareSelectPresenterImpl>> supertypeInjector,
      Provider<ShareSelectPresenterImpl> presenterProvider) {
    return new ShareSelectImagesActivityInjector(supertypeInjector, presenterProvider);
  }
}
