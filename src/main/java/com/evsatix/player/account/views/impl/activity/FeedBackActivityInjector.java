/*
 * Fills FeedBackActivity's presenter field for Dagger and lets a separate injector fill the
 * inherited BaseActivity fields. create builds the injector from both dependencies, and
 * injectMembers then runs once for each activity.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.FeedBackPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects FeedBackActivity: the base activity's members first, then the presenter field.
 */
public final class FeedBackActivityInjector implements MembersInjector<FeedBackActivity> {
    private final MembersInjector<BaseActivity<FeedBackPresenterImpl>> baseMembersInjector;
    private final Provider<FeedBackPresenterImpl> presenterProvider;

    public FeedBackActivityInjector(
            MembersInjector<BaseActivity<FeedBackPresenterImpl>> baseMembersInjector,
            Provider<FeedBackPresenterImpl> presenterProvider) {
        // Only active when JVM assertions are enabled; without them a null dependency is stored
        // and fails later in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FeedBackActivity instance) {
        // A null activity fails here with a message, before any dependency is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // Exactly one provider call per injection, and the binding decides whether the presenter
        // is a new or shared instance.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<FeedBackActivity> create(
            MembersInjector<BaseActivity<FeedBackPresenterImpl>> baseMembersInjector,
            Provider<FeedBackPresenterImpl> presenterProvider) {
        return new FeedBackActivityInjector(baseMembersInjector, presenterProvider);
    }
}
