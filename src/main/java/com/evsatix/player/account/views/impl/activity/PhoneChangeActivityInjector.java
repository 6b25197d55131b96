/*
 * Fills PhoneChangeActivity's presenter field for Dagger and hands the inherited BaseActivity
 * fields to a separate injector. create captures both dependencies once, and injectMembers then
 * runs once for each activity instance.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.PhoneChangePresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PhoneChangeActivity: the base activity's members first, then the presenter field.
 */
public final class PhoneChangeActivityInjector implements MembersInjector<PhoneChangeActivity> {
    private final MembersInjector<BaseActivity<PhoneChangePresenterImpl>> baseMembersInjector;
    private final Provider<PhoneChangePresenterImpl> presenterProvider;

    public PhoneChangeActivityInjector(
            MembersInjector<BaseActivity<PhoneChangePresenterImpl>> baseMembersInjector,
            Provider<PhoneChangePresenterImpl> presenterProvider) {
        // These asserts are checked only with JVM assertions enabled; otherwise a null dependency
        // is kept and fails later inside injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PhoneChangeActivity instance) {
        // A null activity is rejected with a message before either dependency is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The provider is asked once per injection, and its binding decides whether the presenter
        // is new or shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PhoneChangeActivity> create(
            MembersInjector<BaseActivity<PhoneChangePresenterImpl>> baseMembersInjector,
            Provider<PhoneChangePresenterImpl> presenterProvider) {
        return new PhoneChangeActivityInjector(baseMembersInjector, presenterProvider);
    }
}
