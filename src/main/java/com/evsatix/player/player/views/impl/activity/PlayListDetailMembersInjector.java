/*
 * Dagger members injector for PlayListDetailActivity. It first runs the injector for the
 * BaseActivity superclass, then fills the activity's presenter field from presenterProvider.get().
 * Whether that returns a new instance each time depends on the provider's binding.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.player.presenter.PlayListDetailPresenter;
import com.evsatix.player.player.presenter.impl.PlayListDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListDetailMembersInjector implements
  MembersInjector<PlayListDetailActivity> {
  private final MembersInjector<BaseActivity<PlayListDetailPresenter>> baseInjector;
  private final Provider<PlayListDetailPresenterImpl> presenterProvider;

  public PlayListDetailMembersInjector(
      MembersInjector<BaseActivity<PlayListDetailPresenter>> baseInjector, Provider<PlayListDetailPresenterImpl> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled; without that, null arguments are
    // stored silently.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlayListDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, so the subclass field is assigned after anything the
    // superclass injector sets.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlayListDetailActivity> create(
      MembersInjector<BaseActivity<PlayListDetailPresenter>> baseInjector, Provider<PlayListDetailPresenterImpl> presenterProvider) {  
    return new PlayListDetailMembersInjector(baseInjector, presenterProvider);
  }
}
