/*
 * Fills the injected fields of the main settings screen. injectMembers runs the base injector,
 * which is typed on BaseActivity of MainPresenter, and then sets the presenter from a provider of
 * SettingMainPresenterImpl, so the base members come first. The constructor and create keep both
 * collaborators, which are reused on every injection.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.MainPresenter;
import com.evsatix.player.own.presenter.impl.SettingMainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SettingMainActivity: the base activity's members first, then the presenter field.
 */
public final class SettingMainActivityInjector implements MembersInjector<SettingMainActivity> {
    private final MembersInjector<BaseActivity<MainPresenter>> baseMembersInjector;
    private final Provider<SettingMainPresenterImpl> presenterProvider;

    public SettingMainActivityInjector(
            MembersInjector<BaseActivity<MainPresenter>> baseMembersInjector,
            Provider<SettingMainPresenterImpl> presenterProvider) {
        // Only checked with assertions enabled; a null otherwise fails later in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SettingMainActivity instance) {
        // A null instance is refused before any injection step.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SettingMainActivity> create(
            MembersInjector<BaseActivity<MainPresenter>> baseMembersInjector,
            Provider<SettingMainPresenterImpl> presenterProvider) {
        return new SettingMainActivityInjector(baseMembersInjector, presenterProvider);
    }
}
