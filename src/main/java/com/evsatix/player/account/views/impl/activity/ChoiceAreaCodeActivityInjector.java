/*
 * Fills ChoiceAreaCodeActivity's presenter field for Dagger and sends the inherited BaseActivity
 * fields to a separate injector. create captures the two dependencies once, and injectMembers then
 * wires each activity handed to it.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.AreaCodePresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChoiceAreaCodeActivity: the base activity's members first, then the presenter field.
 */
public final class ChoiceAreaCodeActivityInjector implements MembersInjector<ChoiceAreaCodeActivity> {
    private final MembersInjector<BaseActivity<AreaCodePresenterImpl>> baseMembersInjector;
    private final Provider<AreaCodePresenterImpl> presenterProvider;

    public ChoiceAreaCodeActivityInjector(
            MembersInjector<BaseActivity<AreaCodePresenterImpl>> baseMembersInjector,
            Provider<AreaCodePresenterImpl> presenterProvider) {
        // Enforced only with JVM assertions enabled; otherwise a null dependency is accepted here
        // and fails later inside injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChoiceAreaCodeActivity instance) {
        // A null activity is rejected immediately with a message, before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The provider is consulted once per call, and its binding decides whether the presenter
        // is shared or new.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ChoiceAreaCodeActivity> create(
            MembersInjector<BaseActivity<AreaCodePresenterImpl>> baseMembersInjector,
            Provider<AreaCodePresenterImpl> presenterProvider) {
        return new ChoiceAreaCodeActivityInjector(baseMembersInjector, presenterProvider);
    }
}
