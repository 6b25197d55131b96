/*
 * Fills SplashActivity's presenter field for Dagger and lets a separate injector fill the
 * inherited BaseActivity fields. create captures both dependencies once, and injectMembers then
 * wires each activity.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.SplashPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SplashActivity: the base activity's members first, then the presenter field.
 */
public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
    private final MembersInjector<BaseActivity<SplashPresenterImpl>> baseMembersInjector;
    private final Provider<SplashPresenterImpl> presenterProvider;

    public SplashActivityInjector(
            MembersInjector<BaseActivity<SplashPresenterImpl>> baseMembersInjector,
            Provider<SplashPresenterImpl> presenterProvider) {
        // Active only with JVM assertions enabled; otherwise a null dependency is stored and fails
        // later in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null activity fails with a message before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // One get() per injection, and the provider's binding decides whether the presenter is new
        // or shared.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SplashActivity> create(
            MembersInjector<BaseActivity<SplashPresenterImpl>> baseMembersInjector,
            Provider<SplashPresenterImpl> presenterProvider) {
        return new SplashActivityInjector(baseMembersInjector, presenterProvider);
    }
}
