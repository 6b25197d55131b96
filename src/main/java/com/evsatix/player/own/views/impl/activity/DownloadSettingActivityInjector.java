/*
 * Injects members into the download-settings activity. injectMembers first runs the base-activity
 * injector and then assigns a fresh presenter from the provider, so base fields are ready before
 * the presenter is set. The static create method is the factory that callers use to build this
 * injector.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownloadSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSettingActivityInjector implements MembersInjector<DownloadSettingActivity> {
    private final MembersInjector<BaseActivity<ActivityContract>> baseMembersInjector;
    private final Provider<DownloadSettingPresenter> presenterProvider;

    public DownloadSettingActivityInjector(
            MembersInjector<BaseActivity<ActivityContract>> baseMembersInjector,
            Provider<DownloadSettingPresenter> presenterProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null argument is
        // stored as-is and fails later, inside injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DownloadSettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector must run first so that the inherited fields are filled before this
        // class's own presenter.
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<DownloadSettingActivity> create(
            MembersInjector<BaseActivity<ActivityContract>> baseMembersInjector,
            Provider<DownloadSettingPresenter> presenterProvider) {
        return new DownloadSettingActivityInjector(baseMembersInjector, presenterProvider);
    }
}
