/*
 * Fills the injected fields of the download core-count settings screen. injectMembers passes the
 * instance to the base activity's injector first and only then sets its presenter field from the
 * provider, so the base members are in place before the presenter arrives. create and the
 * constructor both keep the two collaborators, which are reused on every later injection.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownloadCoreNumPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DownloadSettingCoreNumActivity: the base activity's members first, then the presenter field.
 */
public final class DownloadSettingCoreNumActivityInjector implements MembersInjector<DownloadSettingCoreNumActivity> {
    private final MembersInjector<BaseActivity<DownloadCoreNumPresenterImpl>> baseMembersInjector;
    private final Provider<DownloadCoreNumPresenterImpl> presenterProvider;

    public DownloadSettingCoreNumActivityInjector(
            MembersInjector<BaseActivity<DownloadCoreNumPresenterImpl>> baseMembersInjector,
            Provider<DownloadCoreNumPresenterImpl> presenterProvider) {
        // assert only runs when the JVM has assertions enabled; otherwise a null is stored and
        // fails later, when injectMembers calls it.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DownloadSettingCoreNumActivity instance) {
        // A null instance is rejected before either injector runs, so no half-injected activity is
        // left behind.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // Runs after the base injection; whether get returns a fresh or shared presenter depends
        // on the provider.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<DownloadSettingCoreNumActivity> create(
            MembersInjector<BaseActivity<DownloadCoreNumPresenterImpl>> baseMembersInjector,
            Provider<DownloadCoreNumPresenterImpl> presenterProvider) {
        return new DownloadSettingCoreNumActivityInjector(baseMembersInjector, presenterProvider);
    }
}
