/*
 * Fills IInternaLoginActivity's presenter field for Dagger and lets a separate injector fill the
 * inherited BaseActivity fields. create builds the injector from its two dependencies, and
 * injectMembers then wires each activity passed in.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.InternalLoginPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects IInternaLoginActivity: the base activity's members first, then the presenter field.
 */
public final class IInternaLoginActivityInjector implements MembersInjector<IInternaLoginActivity> {
    private final MembersInjector<BaseActivity<InternalLoginPresenterImpl>> baseMembersInjector;
    private final Provider<InternalLoginPresenterImpl> presenterProvider;

    public IInternaLoginActivityInjector(
            MembersInjector<BaseActivity<InternalLoginPresenterImpl>> baseMembersInjector,
            Provider<InternalLoginPresenterImpl> presenterProvider) {
        // Enforced only with JVM assertions on; otherwise a null dependency is stored and fails
        // later, when injectMembers dereferences it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(IInternaLoginActivity instance) {
        // A null activity is rejected with a message before any dependency is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The provider is asked once per injection, and its binding decides whether the presenter
        // is fresh or shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<IInternaLoginActivity> create(
            MembersInjector<BaseActivity<InternalLoginPresenterImpl>> baseMembersInjector,
            Provider<InternalLoginPresenterImpl> presenterProvider) {
        return new IInternaLoginActivityInjector(baseMembersInjector, presenterProvider);
    }
}
