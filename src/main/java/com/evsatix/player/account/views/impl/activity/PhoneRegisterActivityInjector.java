/*
 * Fills PhoneRegisterActivity's presenter field for Dagger and leaves the inherited BaseActivity
 * fields to a separate injector. create stores both dependencies once, and injectMembers then
 * wires each activity instance it receives with them.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.PhoneRegisterPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PhoneRegisterActivity: the base activity's members first, then the presenter field.
 */
public final class PhoneRegisterActivityInjector implements MembersInjector<PhoneRegisterActivity> {
    private final MembersInjector<BaseActivity<PhoneRegisterPresenterImpl>> baseMembersInjector;
    private final Provider<PhoneRegisterPresenterImpl> presenterProvider;

    public PhoneRegisterActivityInjector(
            MembersInjector<BaseActivity<PhoneRegisterPresenterImpl>> baseMembersInjector,
            Provider<PhoneRegisterPresenterImpl> presenterProvider) {
        // Enforced only with JVM assertions enabled; otherwise a null dependency is accepted here
        // and fails later, once injectMembers calls it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PhoneRegisterActivity instance) {
        // A null activity is refused with a message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // One provider lookup per injection, and the binding decides whether the presenter is new
        // or shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PhoneRegisterActivity> create(
            MembersInjector<BaseActivity<PhoneRegisterPresenterImpl>> baseMembersInjector,
            Provider<PhoneRegisterPresenterImpl> presenterProvider) {
        return new PhoneRegisterActivityInjector(baseMembersInjector, presenterProvider);
    }
}
