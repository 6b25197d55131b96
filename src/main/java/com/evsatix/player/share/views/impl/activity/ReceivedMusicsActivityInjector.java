/*
 * Fills a ReceivedMusicsActivity for Dagger: injectMembers first runs the injector for its
 * BaseActivity part, then sets the presenter field from the provider, so the activity can copy
 * that field into basePresenter right after its inject call returns.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ReceivedMusicsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedMusicsActivityInjector implements MembersInjector<ReceivedMusicsActivity> {
  private final MembersInjector<BaseActivity<ReceivedMusicsPresenterImpl>> supertypeInjector;

  private final Provider<ReceivedMusicsPresenterImpl> presenterProvider;

  public ReceivedMusicsActivityInjector(MembersInjector<BaseActivity<ReceivedMusicsPresenterImpl>> supertypeInjector,
      Provider<ReceivedMusicsPresenterImpl> presenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // surfaces at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReceivedMusicsActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReceivedMusicsActivity> create(MembersInjector<BaseActivity<ReceivedMusicsPresenterImpl>> supertypeInjector,
      Provider<ReceivedMusicsPresenterImpl> presenterProvider) {
    return new ReceivedMusicsActivityInjector(supertypeInjector, presenterProvider);
  }
}
