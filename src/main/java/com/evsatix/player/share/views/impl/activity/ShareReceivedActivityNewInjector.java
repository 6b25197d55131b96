/*
 * Fills the injectable fields of a ShareReceivedActivityNew in two steps: the fields declared on
 * its BaseActivity supertype through the supertype injector, then the activity's own presenter
 * from a provider. The injector keeps only these two collaborators, so one instance can serve any
 * number of activities.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareReceivedPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareReceivedActivityNewInjector implements MembersInjector<ShareReceivedActivityNew> {
  private final MembersInjector<BaseActivity<ShareReceivedPresenterImpl>> supertypeInjector;

  private final Provider<ShareReceivedPresenterImpl> presenterProvider;

  public ShareReceivedActivityNewInjector(MembersInjector<BaseActivity<ShareReceivedPresenterImpl>> supertypeInjector,
      Provider<ShareReceivedPresenterImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareReceivedActivityNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before the presenter. get() is called on each injection, so
    // whether activities share a presenter depends on how the provider is scoped.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ShareReceivedActivityNew> create(MembersInjector<BaseActivity<ShareReceivedPresenterImpl>> supertypeInjector,
      Provider<ShareReceivedPresenterImpl> presenterProvider) {
    return new ShareReceivedActivityNewInjector(supertypeInjector, presenterProvider);
  }
}
