/*
 * Dagger member injector for the move screen. injectMembers rejects a null target, runs the
 * BaseActivity injector, then stores the provider's MovePresenterImpl in the activity's presenter
 * field; create is a static shortcut for the constructor.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.player.presenter.MovePresenter;
import com.evsatix.player.player.presenter.impl.MovePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveActivityInjector implements MembersInjector<MoveActivity> {

  private final MembersInjector<BaseActivity<MovePresenter>> baseInjector;

  private final Provider<MovePresenterImpl> presenterProvider;

  public MoveActivityInjector(
      MembersInjector<BaseActivity<MovePresenter>> baseInjector, Provider<MovePresenterImpl> presenterProvider) {
    // Checked only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MoveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Runs after the base injector, so the provider's value is what the activity ends up holding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MoveActivity> create(
      MembersInjector<BaseActivity<MovePresenter>> baseInjector, Provider<MovePresenterImpl> presenterProvider) {
    return new MoveActivityInjector(baseInjector, presenterProvider);
  }
}
