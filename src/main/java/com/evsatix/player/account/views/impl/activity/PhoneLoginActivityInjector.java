/*
 * Fills PhoneLoginActivity's presenter field for Dagger and lets a separate injector handle the
 * inherited BaseActivity fields. create pairs the two dependencies once, and each injectMembers
 * call then wires one activity instance.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.PhoneLoginPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PhoneLoginActivity: the base activity's members first, then the presenter field.
 */
public final class PhoneLoginActivityInjector implements MembersInjector<PhoneLoginActivity> {
    private final MembersInjector<BaseActivity<PhoneLoginPresenterImpl>> baseMembersInjector;
    private final Provider<PhoneLoginPresenterImpl> presenterProvider;

    public PhoneLoginActivityInjector(
            MembersInjector<BaseActivity<PhoneLoginPresenterImpl>> baseMembersInjector,
            Provider<PhoneLoginPresenterImpl> presenterProvider) {
        // Both asserts run only when JVM assertions are enabled; without them a null dependency is
        // stored and fails later in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PhoneLoginActivity instance) {
        // A null activity fails here with a message before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // get() runs once per injection, and the provider's binding decides whether the presenter
        // is fresh or shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PhoneLoginActivity> create(
            MembersInjector<BaseActivity<PhoneLoginPresenterImpl>> baseMembersInjector,
            Provider<PhoneLoginPresenterImpl> presenterProvider) {
        return new PhoneLoginActivityInjector(baseMembersInjector, presenterProvider);
    }
}
