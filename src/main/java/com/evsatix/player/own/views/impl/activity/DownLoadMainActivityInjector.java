/*
 * Dagger members injector for DownLoadMainActivity. It first injects the generic base activity's
 * members, then writes the package-visible presenter field from its provider. injectDependencies
 * relies on that field being set when it copies it into the base presenter slot. create only wraps
 * the constructor.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownloadPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DownLoadMainActivity: the base activity's members first, then the presenter field.
 */
public final class DownLoadMainActivityInjector implements MembersInjector<DownLoadMainActivity> {
    private final MembersInjector<BaseActivity<DownloadPresenterImpl>> baseMembersInjector;
    private final Provider<DownloadPresenterImpl> presenterProvider;

    public DownLoadMainActivityInjector(
            MembersInjector<BaseActivity<DownloadPresenterImpl>> baseMembersInjector,
            Provider<DownloadPresenterImpl> presenterProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DownLoadMainActivity instance) {
        // A null activity fails at once with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The presenter is taken from the provider on each injection, after the base members are
        // filled.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<DownLoadMainActivity> create(
            MembersInjector<BaseActivity<DownloadPresenterImpl>> baseMembersInjector,
            Provider<DownloadPresenterImpl> presenterProvider) {
        return new DownLoadMainActivityInjector(baseMembersInjector, presenterProvider);
    }
}
