/*
 * Fills the injected fields of the followed-users screen. injectMembers runs the base activity's
 * injector first and then sets the presenter field from the provider, so BaseActivity's members
 * are set before the presenter. The constructor and create keep both collaborators, which are
 * reused on every injection.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.FollowedUsersPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects FollowedUsersActivity: the base activity's members first, then the presenter field.
 */
public final class FollowedUsersActivityInjector implements MembersInjector<FollowedUsersActivity> {
    private final MembersInjector<BaseActivity<FollowedUsersPresenterImpl>> baseMembersInjector;
    private final Provider<FollowedUsersPresenterImpl> presenterProvider;

    public FollowedUsersActivityInjector(
            MembersInjector<BaseActivity<FollowedUsersPresenterImpl>> baseMembersInjector,
            Provider<FollowedUsersPresenterImpl> presenterProvider) {
        // Only checked when assertions are enabled; a null otherwise surfaces later, in
        // injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FollowedUsersActivity instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The presenter comes last; FollowedUsersActivity later copies it into basePresenter.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<FollowedUsersActivity> create(
            MembersInjector<BaseActivity<FollowedUsersPresenterImpl>> baseMembersInjector,
            Provider<FollowedUsersPresenterImpl> presenterProvider) {
        return new FollowedUsersActivityInjector(baseMembersInjector, presenterProvider);
    }
}
