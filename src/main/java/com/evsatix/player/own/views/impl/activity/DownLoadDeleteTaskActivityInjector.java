/*
 * Dagger members injector for DownLoadDeleteTaskActivity. injectMembers passes the activity to the
 * injector of the generic base activity type, then sets the package-visible presenter field from
 * its provider. The activity's injectDependencies later copies that field into the base presenter
 * slot, so it must be set by then. create only wraps the constructor.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownLoadDeleteTaskPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DownLoadDeleteTaskActivity: the base activity's members first, then the presenter field.
 */
public final class DownLoadDeleteTaskActivityInjector implements MembersInjector<DownLoadDeleteTaskActivity> {
    private final MembersInjector<BaseActivity<DownLoadDeleteTaskPresenterImpl>> baseMembersInjector;
    private final Provider<DownLoadDeleteTaskPresenterImpl> presenterProvider;

    public DownLoadDeleteTaskActivityInjector(
            MembersInjector<BaseActivity<DownLoadDeleteTaskPresenterImpl>> baseMembersInjector,
            Provider<DownLoadDeleteTaskPresenterImpl> presenterProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DownLoadDeleteTaskActivity instance) {
        // A null activity fails immediately with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members come first; the presenter is then taken fresh from the provider on each
        // injection.
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<DownLoadDeleteTaskActivity> create(
            MembersInjector<BaseActivity<DownLoadDeleteTaskPresenterImpl>> baseMembersInjector,
            Provider<DownLoadDeleteTaskPresenterImpl> presenterProvider) {
        return new DownLoadDeleteTaskActivityInjector(baseMembersInjector, presenterProvider);
    }
}
