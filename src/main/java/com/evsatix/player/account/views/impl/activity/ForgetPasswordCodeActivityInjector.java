/*
 * Fills ForgetPasswordCodeActivity's presenter field for Dagger and hands the inherited
 * BaseActivity fields to a separate injector. create stores the two dependencies once, and each
 * later injectMembers call wires one activity instance with them.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.ForgetPasswordCodePresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ForgetPasswordCodeActivity: the base activity's members first, then the presenter field.
 */
public final class ForgetPasswordCodeActivityInjector implements MembersInjector<ForgetPasswordCodeActivity> {
    private final MembersInjector<BaseActivity<ForgetPasswordCodePresenterImpl>> baseMembersInjector;
    private final Provider<ForgetPasswordCodePresenterImpl> presenterProvider;

    public ForgetPasswordCodeActivityInjector(
            MembersInjector<BaseActivity<ForgetPasswordCodePresenterImpl>> baseMembersInjector,
            Provider<ForgetPasswordCodePresenterImpl> presenterProvider) {
        // These checks exist only when JVM assertions are enabled; without them a null dependency
        // is stored quietly and fails later, when injectMembers calls it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ForgetPasswordCodeActivity instance) {
        // A null activity is rejected with a message before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // One get() per injection, and the provider's binding decides whether the presenter is
        // newly made or shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ForgetPasswordCodeActivity> create(
            MembersInjector<BaseActivity<ForgetPasswordCodePresenterImpl>> baseMembersInjector,
            Provider<ForgetPasswordCodePresenterImpl> presenterProvider) {
        return new ForgetPasswordCodeActivityInjector(baseMembersInjector, presenterProvider);
    }
}
