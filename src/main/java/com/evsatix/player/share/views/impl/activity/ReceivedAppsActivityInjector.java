/*
 * Fills a ReceivedAppsActivity for Dagger: injectMembers first runs the injector for its
 * BaseActivity part, then sets the presenter field from the provider, so the activity can copy
 * that field into basePresenter right after its inject call returns.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ReceivedAppsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedAppsActivityInjector implements MembersInjector<ReceivedAppsActivity> {
  private final MembersInjector<BaseActivity<ReceivedAppsPresenterImpl>> supertypeInjector;

  private final Provider<ReceivedAppsPresenterImpl> presenterProvider;

  public ReceivedAppsActivityInjector(MembersInjector<BaseActivity<ReceivedAppsPresenterImpl>> supertypeInjector,
      Provider<ReceivedAppsPresenterImpl> presenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // surfaces at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReceivedAppsActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReceivedAppsActivity> create(MembersInjector<BaseActivity<ReceivedAppsPresenterImpl>> supertypeInjector,
      Provider<ReceivedAppsPresenterImpl> presenterProvider) {
    return new ReceivedAppsActivityInjector(supertypeInjector, presenterProvider);
  }
}
