/*
 * Fills the injected fields of the private-space settings screen. injectMembers runs the base
 * injector, which is typed on BaseActivity of SettingPresenter, and then assigns the presenter
 * field from a provider of SettingPresenterImpl. The base members are therefore set before the
 * presenter. The constructor and create keep both collaborators for every later injection.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.SettingPresenter;
import com.evsatix.player.own.presenter.impl.SettingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PrivateScopeSettingActivity: the base activity's members first, then the presenter field.
 */
public final class PrivateScopeSettingActivityInjector implements MembersInjector<PrivateScopeSettingActivity> {
    private final MembersInjector<BaseActivity<SettingPresenter>> baseMembersInjector;
    private final Provider<SettingPresenterImpl> presenterProvider;

    public PrivateScopeSettingActivityInjector(
            MembersInjector<BaseActivity<SettingPresenter>> baseMembersInjector,
            Provider<SettingPresenterImpl> presenterProvider) {
        // Only enforced when assertions are enabled; a null otherwise fails inside injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrivateScopeSettingActivity instance) {
        // A null instance is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PrivateScopeSettingActivity> create(
            MembersInjector<BaseActivity<SettingPresenter>> baseMembersInjector,
            Provider<SettingPresenterImpl> presenterProvider) {
        return new PrivateScopeSettingActivityInjector(baseMembersInjector, presenterProvider);
    }
}
