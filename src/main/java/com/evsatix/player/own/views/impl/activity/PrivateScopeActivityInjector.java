/*
 * Fills the injected fields of the private-space list screen. injectMembers runs the base
 * activity's injector before it sets the presenter from the provider, so the base members are
 * already set when the presenter is assigned. Both collaborators are kept by the constructor and
 * create, and they are reused on every injection.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.PrivateScopePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PrivateScopeActivity: the base activity's members first, then the presenter field.
 */
public final class PrivateScopeActivityInjector implements MembersInjector<PrivateScopeActivity> {
    private final MembersInjector<BaseActivity<PrivateScopePresenterImpl>> baseMembersInjector;
    private final Provider<PrivateScopePresenterImpl> presenterProvider;

    public PrivateScopeActivityInjector(
            MembersInjector<BaseActivity<PrivateScopePresenterImpl>> baseMembersInjector,
            Provider<PrivateScopePresenterImpl> presenterProvider) {
        // These asserts only run with assertions enabled; a null otherwise fails later, inside
        // injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrivateScopeActivity instance) {
        // A null instance is refused before any injection step.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PrivateScopeActivity> create(
            MembersInjector<BaseActivity<PrivateScopePresenterImpl>> baseMembersInjector,
            Provider<PrivateScopePresenterImpl> presenterProvider) {
        return new PrivateScopeActivityInjector(baseMembersInjector, presenterProvider);
    }
}
