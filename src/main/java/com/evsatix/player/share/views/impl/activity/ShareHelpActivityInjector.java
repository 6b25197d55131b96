/*
 * Fills a ShareHelpActivity for Dagger: injectMembers first runs the injector for its BaseActivity
 * part, then sets the presenter field from the provider, so the activity can copy that field into
 * basePresenter right after its inject call returns.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareHelpPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareHelpActivityInjector implements MembersInjector<ShareHelpActivity> {
  private final MembersInjector<BaseActivity<ShareHelpPresenterImpl>> supertypeInjector;

  private final Provider<ShareHelpPresenterImpl> presenterProvider;

  public ShareHelpActivityInjector(MembersInjector<BaseActivity<ShareHelpPresenterImpl>> supertypeInjector,
      Provider<ShareHelpPresenterImpl> presenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // surfaces at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareHelpActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ShareHelpActivity> create(MembersInjector<BaseActivity<ShareHelpPresenterImpl>> supertypeInjector,
      Provider<ShareHelpPresenterImpl> presenterProvider) {
    return new ShareHelpActivityInjector(supertypeInjector, presenterProvider);
  }
}
