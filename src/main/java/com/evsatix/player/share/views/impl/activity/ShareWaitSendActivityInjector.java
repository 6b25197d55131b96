/*
 * Fills the injected fields of ShareWaitSendActivity under Dagger's MembersInjector contract.
 * injectMembers first hands the instance to the injector of its BaseActivity supertype, then sets
 * the presenter field from the provider, so the base class's members are filled before the
 * subclass field.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareWaitSendPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWaitSendActivityInjector implements MembersInjector<ShareWaitSendActivity> {
  private final MembersInjector<BaseActivity<ShareWaitSendPresenterImpl>> supertypeInjector;

  private final Provider<ShareWaitSendPresenterImpl> presenterProvider;

  public ShareWaitSendActivityInjector(MembersInjector<BaseActivity<ShareWaitSendPresenterImpl>> supertypeInjector,
      Provider<ShareWaitSendPresenterImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareWaitSendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether two activities share a presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ShareWaitSendActivity> create(MembersInjector<BaseActivity<ShareWaitSendPresenterImpl>> supertypeInjector,
      Provider<ShareWaitSendPresenterImpl> presenterProvider) {
    return new ShareWaitSendActivityInjector(supertypeInjector, presenterProvider);
  }
}
