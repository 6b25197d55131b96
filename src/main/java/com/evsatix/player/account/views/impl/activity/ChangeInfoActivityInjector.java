/*
 * Fills ChangeInfoActivity's presenter field for Dagger and leaves the inherited BaseActivity
 * fields to a separate injector. create pairs the two dependencies once, and each call to
 * injectMembers then wires one activity.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.ChangeInfoPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChangeInfoActivity: the base activity's members first, then the presenter field.
 */
public final class ChangeInfoActivityInjector implements MembersInjector<ChangeInfoActivity> {
    private final MembersInjector<BaseActivity<ChangeInfoPresenterImpl>> baseMembersInjector;
    private final Provider<ChangeInfoPresenterImpl> presenterProvider;

    public ChangeInfoActivityInjector(
            MembersInjector<BaseActivity<ChangeInfoPresenterImpl>> baseMembersInjector,
            Provider<ChangeInfoPresenterImpl> presenterProvider) {
        // These asserts take effect only with JVM assertions enabled; without them a null
        // dependency is kept and fails when injectMembers runs.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChangeInfoActivity instance) {
        // A null target is refused up front with a message, before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // get() is called once per injection, and the provider's binding decides whether this is a
        // new or shared presenter.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ChangeInfoActivity> create(
            MembersInjector<BaseActivity<ChangeInfoPresenterImpl>> baseMembersInjector,
            Provider<ChangeInfoPresenterImpl> presenterProvider) {
        return new ChangeInfoActivityInjector(baseMembersInjector, presenterProvider);
    }
}
