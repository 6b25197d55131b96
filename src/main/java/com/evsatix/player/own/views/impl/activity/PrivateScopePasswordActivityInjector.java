/*
 * Fills the injected fields of the private-space password screen. injectMembers first hands the
 * instance to the base activity's injector, then sets the presenter from the provider. The base
 * injector is typed on BaseActivity of PasswordPresenter, while the provider yields
 * PasswordPresenterImpl; the direct assignment compiles because the activity's field accepts the
 * latter.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.PasswordPresenter;
import com.evsatix.player.own.presenter.impl.PasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PrivateScopePasswordActivity: the base activity's members first, then the presenter field.
 */
public final class PrivateScopePasswordActivityInjector implements MembersInjector<PrivateScopePasswordActivity> {
    private final MembersInjector<BaseActivity<PasswordPresenter>> baseMembersInjector;
    private final Provider<PasswordPresenterImpl> presenterProvider;

    public PrivateScopePasswordActivityInjector(
            MembersInjector<BaseActivity<PasswordPresenter>> baseMembersInjector,
            Provider<PasswordPresenterImpl> presenterProvider) {
        // Checked only when assertions are enabled; a null otherwise fails at injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrivateScopePasswordActivity instance) {
        // A null instance is refused before either injection step.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The presenter is set only after the base members.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PrivateScopePasswordActivity> create(
            MembersInjector<BaseActivity<PasswordPresenter>> baseMembersInjector,
            Provider<PasswordPresenterImpl> presenterProvider) {
        return new PrivateScopePasswordActivityInjector(baseMembersInjector, presenterProvider);
    }
}
