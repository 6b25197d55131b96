/*
 * Builds DownloadPresenterImpl objects. Each get() takes a DownloadTaskModelImpl from the provider
 * for the constructor, then runs the members injector. That injector step is what can set the
 * @Inject field downloadModel, which loadTasks reads. Each call returns a new presenter.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DownloadPresenterImpl from its model, then runs member injection on it.
 */
public final class DownloadPresenterImplFactory implements Factory<DownloadPresenterImpl> {
    private final MembersInjector<DownloadPresenterImpl> membersInjector;
    private final Provider<DownloadTaskModelImpl> modelProvider;

    public DownloadPresenterImplFactory(MembersInjector<DownloadPresenterImpl> membersInjector, Provider<DownloadTaskModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public DownloadPresenterImpl get() {
        DownloadPresenterImpl instance = new DownloadPresenterImpl(modelProvider.get());
        // If this call were skipped, the presenter would keep downloadModel as null and fail as
        // soon as it loads tasks.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DownloadPresenterImpl> create(MembersInjector<DownloadPresenterImpl> membersInjector, Provider<DownloadTaskModelImpl> modelProvider) {
        // Static helper that creates the factory from its two dependencies.
        return new DownloadPresenterImplFactory(membersInjector, modelProvider);
    }
}
