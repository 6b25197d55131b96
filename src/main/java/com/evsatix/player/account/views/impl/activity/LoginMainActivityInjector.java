/*
 * Fills LoginMainActivity's presenter field for Dagger and passes the inherited BaseActivity
 * fields to a separate injector. create builds the injector once, and injectMembers then wires
 * each activity.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.LoginPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects LoginMainActivity: the base activity's members first, then the presenter field.
 */
public final class LoginMainActivityInjector implements MembersInjector<LoginMainActivity> {
    private final MembersInjector<BaseActivity<LoginPresenterImpl>> baseMembersInjector;
    private final Provider<LoginPresenterImpl> presenterProvider;

    public LoginMainActivityInjector(
            MembersInjector<BaseActivity<LoginPresenterImpl>> baseMembersInjector,
            Provider<LoginPresenterImpl> presenterProvider) {
        // Active only with JVM assertions enabled; otherwise a null dependency is stored and fails
        // later in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LoginMainActivity instance) {
        // A null activity fails with a message before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // One provider call per injection, and the binding decides whether the presenter is new or
        // shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<LoginMainActivity> create(
            MembersInjector<BaseActivity<LoginPresenterImpl>> baseMembersInjector,
            Provider<LoginPresenterImpl> presenterProvider) {
        return new LoginMainActivityInjector(baseMembersInjector, presenterProvider);
    }
}
