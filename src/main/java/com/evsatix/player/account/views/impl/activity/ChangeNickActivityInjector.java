/*
 * Fills ChangeNickActivity's presenter field for Dagger and lets a separate injector handle the
 * inherited BaseActivity fields. create binds the two dependencies once, and each injectMembers
 * call then wires one activity.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.UserProfilePresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChangeNickActivity: the base activity's members first, then the presenter field.
 */
public final class ChangeNickActivityInjector implements MembersInjector<ChangeNickActivity> {
    private final MembersInjector<BaseActivity<UserProfilePresenterImpl>> baseMembersInjector;
    private final Provider<UserProfilePresenterImpl> presenterProvider;

    public ChangeNickActivityInjector(
            MembersInjector<BaseActivity<UserProfilePresenterImpl>> baseMembersInjector,
            Provider<UserProfilePresenterImpl> presenterProvider) {
        // These asserts run only when JVM assertions are on; otherwise a null dependency is stored
        // and only fails once injectMembers uses it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChangeNickActivity instance) {
        // A null activity is rejected with a message before any dependency is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // One provider lookup per injection; whether it yields a fresh or shared presenter depends
        // on how it is bound.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ChangeNickActivity> create(
            MembersInjector<BaseActivity<UserProfilePresenterImpl>> baseMembersInjector,
            Provider<UserProfilePresenterImpl> presenterProvider) {
        return new ChangeNickActivityInjector(baseMembersInjector, presenterProvider);
    }
}
