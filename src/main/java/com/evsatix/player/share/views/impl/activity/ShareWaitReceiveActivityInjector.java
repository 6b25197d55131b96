/*
 * Fills a ShareWaitReceiveActivity: the BaseActivity fields through the supertype injector first,
 * then the activity's presenter from the provider. Since it holds only these two references, one
 * injector can handle any number of activity instances.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareWaitReceivePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWaitReceiveActivityInjector implements MembersInjector<ShareWaitReceiveActivity> {
  private final MembersInjector<BaseActivity<ShareWaitReceivePresenterImpl>> supertypeInjector;

  private final Provider<ShareWaitReceivePresenterImpl> presenterProvider;

  public ShareWaitReceiveActivityInjector(MembersInjector<BaseActivity<ShareWaitReceivePresenterImpl>> supertypeInjector,
      Provider<ShareWaitReceivePresenterImpl> presenterProvider) {
    // Checked only when assertions are on; with them off, a null argument is stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareWaitReceiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come before the presenter, and the provider is asked on each call, so whether
    // activities share a presenter depends on its scope.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ShareWaitReceiveActivity> create(MembersInjector<BaseActivity<ShareWaitReceivePresenterImpl>> supertypeInjector,
      Provider<ShareWaitReceivePresenterImpl> presenterProvider) {
    return new ShareWaitReceiveActivityInjector(supertypeInjector, presenterProvider);
  }
}
