/*
 * Fills ForgetPasswordActivity's presenter field for Dagger and leaves the inherited BaseActivity
 * fields to a separate injector. create captures the two dependencies once, and each injectMembers
 * call wires one activity instance in turn.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.ForgetPasswordPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ForgetPasswordActivity: the base activity's members first, then the presenter field.
 */
public final class ForgetPasswordActivityInjector implements MembersInjector<ForgetPasswordActivity> {
    private final MembersInjector<BaseActivity<ForgetPasswordPresenterImpl>> baseMembersInjector;
    private final Provider<ForgetPasswordPresenterImpl> presenterProvider;

    public ForgetPasswordActivityInjector(
            MembersInjector<BaseActivity<ForgetPasswordPresenterImpl>> baseMembersInjector,
            Provider<ForgetPasswordPresenterImpl> presenterProvider) {
        // Both asserts apply only with JVM assertions enabled; otherwise a null dependency is kept
        // and surfaces as a failure once injectMembers runs.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // A null activity is refused with a message before either dependency is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // Called once per injection, so whether the activity gets a fresh or a shared presenter is
        // up to the provider's binding.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ForgetPasswordActivity> create(
            MembersInjector<BaseActivity<ForgetPasswordPresenterImpl>> baseMembersInjector,
            Provider<ForgetPasswordPresenterImpl> presenterProvider) {
        return new ForgetPasswordActivityInjector(baseMembersInjector, presenterProvider);
    }
}
