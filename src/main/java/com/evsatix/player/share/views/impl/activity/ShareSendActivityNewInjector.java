/*
 * Fills a ShareSendActivityNew: the BaseActivity fields first through the supertype injector, then
 * the presenter from the provider. It stores only these two collaborators, so the same injector
 * can serve every new activity.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareSendPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareSendActivityNewInjector implements MembersInjector<ShareSendActivityNew> {
  private final MembersInjector<BaseActivity<ShareSendPresenterImpl>> supertypeInjector;

  private final Provider<ShareSendPresenterImpl> presenterProvider;

  public ShareSendActivityNewInjector(MembersInjector<BaseActivity<ShareSendPresenterImpl>> supertypeInjector,
      Provider<ShareSendPresenterImpl> presenterProvider) {
    // Effective only when assertions are enabled; otherwise a null is kept and surfaces at
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareSendActivityNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled before the presenter. A fresh get() on each call means presenter
    // sharing follows the provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ShareSendActivityNew> create(MembersInjector<BaseActivity<ShareSendPresenterImpl>> supertypeInjector,
      Provider<ShareSendPresenterImpl> presenterProvider) {
    return new ShareSendActivityNewInjector(supertypeInjector, presenterProvider);
  }
}
