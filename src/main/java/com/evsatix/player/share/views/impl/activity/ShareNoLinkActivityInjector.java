/*
 * Fills a ShareNoLinkActivity for Dagger: injectMembers first runs the injector for its
 * BaseActivity part, then sets its UserProfilePresenterImpl field from the provider, so the
 * activity can copy that field into basePresenter right after its inject call returns.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.account.presenter.impl.UserProfilePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareNoLinkActivityInjector implements MembersInjector<ShareNoLinkActivity> {
  private final MembersInjector<BaseActivity<UserProfilePresenterImpl>> supertypeInjector;

  private final Provider<UserProfilePresenterImpl> presenterProvider;

  public ShareNoLinkActivityInjector(MembersInjector<BaseActivity<UserProfilePresenterImpl>> supertypeInjector,
      Provider<UserProfilePresenterImpl> presenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // surfaces at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareNoLinkActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ShareNoLinkActivity> create(MembersInjector<BaseActivity<UserProfilePresenterImpl>> supertypeInjector,
      Provider<UserProfilePresenterImpl> presenterProvider) {
    return new ShareNoLinkActivityInjector(supertypeInjector, presenterProvider);
  }
}
