/*
 * Fills a SharePrivatePasswordAcitivty for Dagger: injectMembers first runs the injector for its
 * BaseActivity part, then sets the presenter field from the provider, so the activity can copy
 * that field into basePresenter right after its inject call returns.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.SharePrivatePasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePrivatePasswordActivityInjector implements MembersInjector<SharePrivatePasswordAcitivty> {
  private final MembersInjector<BaseActivity<SharePrivatePasswordPresenterImpl>> supertypeInjector;

  private final Provider<SharePrivatePasswordPresenterImpl> presenterProvider;

  public SharePrivatePasswordActivityInjector(MembersInjector<BaseActivity<SharePrivatePasswordPresenterImpl>> supertypeInjector,
      Provider<SharePrivatePasswordPresenterImpl> presenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // surfaces at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SharePrivatePasswordAcitivty instance) {
    // A null activity is rejected before any field is touched, so neither the supertype injector
    // nor the provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SharePrivatePasswordAcitivty> create(MembersInjector<BaseActivity<SharePrivatePasswordPresenterImpl>> supertypeInjector,
      Provider<SharePrivatePasswordPresenterImpl> presenterProvider) {
    return new SharePrivatePasswordActivityInjector(supertypeInjector, presenterProvider);
  }
}
