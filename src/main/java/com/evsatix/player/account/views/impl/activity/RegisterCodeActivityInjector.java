/*
 * Fills RegisterCodeActivity's presenter field for Dagger and sends the inherited BaseActivity
 * fields to a separate injector. create builds the injector from both dependencies, and
 * injectMembers then wires one activity per call.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.RegisterCodePresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RegisterCodeActivity: the base activity's members first, then the presenter field.
 */
public final class RegisterCodeActivityInjector implements MembersInjector<RegisterCodeActivity> {
    private final MembersInjector<BaseActivity<RegisterCodePresenterImpl>> baseMembersInjector;
    private final Provider<RegisterCodePresenterImpl> presenterProvider;

    public RegisterCodeActivityInjector(
            MembersInjector<BaseActivity<RegisterCodePresenterImpl>> baseMembersInjector,
            Provider<RegisterCodePresenterImpl> presenterProvider) {
        // These asserts apply only when JVM assertions are on; otherwise a null dependency is
        // stored and fails later when injectMembers uses it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegisterCodeActivity instance) {
        // A null activity is rejected with a message before any dependency is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // Called once per injection, so the provider's binding decides whether the presenter is
        // fresh or shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RegisterCodeActivity> create(
            MembersInjector<BaseActivity<RegisterCodePresenterImpl>> baseMembersInjector,
            Provider<RegisterCodePresenterImpl> presenterProvider) {
        return new RegisterCodeActivityInjector(baseMembersInjector, presenterProvider);
    }
}
