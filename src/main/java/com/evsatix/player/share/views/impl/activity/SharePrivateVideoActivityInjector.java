/*
 * Fills a SharePrivateVideoActivity for Dagger: injectMembers first runs the injector for its
 * BaseActivity part, then sets the presenter field from the provider, so the activity can copy
 * that field into basePresenter right after its inject call returns.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.SharePrivateVideoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePrivateVideoActivityInjector implements MembersInjector<SharePrivateVideoActivity> {
  private final MembersInjector<BaseActivity<SharePrivateVideoPresenterImpl>> supertypeInjector;

  private final Provider<SharePrivateVideoPresenterImpl> presenterProvider;

  public SharePrivateVideoActivityInjector(MembersInjector<BaseActivity<SharePrivateVideoPresenterImpl>> supertypeInjector,
      Provider<SharePrivateVideoPresenterImpl> presenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // surfaces at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SharePrivateVideoActivity instance) {
    // A null activity is rejected before any field is touched, so the provider is not called for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SharePrivateVideoActivity> create(MembersInjector<BaseActivity<SharePrivateVideoPresenterImpl>> supertypeInjector,
      Provider<SharePrivateVideoPresenterImpl> presenterProvider) {
    return new SharePrivateVideoActivityInjector(supertypeInjector, presenterProvider);
  }
}
