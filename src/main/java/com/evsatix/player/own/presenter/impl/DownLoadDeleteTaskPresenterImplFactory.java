/*
 * Builds DownLoadDeleteTaskPresenterImpl objects. Each get() asks the provider for a
 * DownloadModelImpl, passes it to the constructor as the presenter's DownloadModel, and then runs
 * the members injector on the new presenter. The model comes first because the constructor
 * requires it, while injected fields can only be set on an existing object.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.DownloadModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DownLoadDeleteTaskPresenterImpl from its model, then runs member injection on it.
 */
public final class DownLoadDeleteTaskPresenterImplFactory implements Factory<DownLoadDeleteTaskPresenterImpl> {
    private final MembersInjector<DownLoadDeleteTaskPresenterImpl> membersInjector;
    /**
     * Provides the concrete DownloadModelImpl; the presenter's constructor accepts it through its
     * DownloadModel parameter.
     */
    private final Provider<DownloadModelImpl> modelProvider;

    public DownLoadDeleteTaskPresenterImplFactory(MembersInjector<DownLoadDeleteTaskPresenterImpl> membersInjector, Provider<DownloadModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public DownLoadDeleteTaskPresenterImpl get() {
        DownLoadDeleteTaskPresenterImpl instance = new DownLoadDeleteTaskPresenterImpl(modelProvider.get());
        // Runs after construction, so the presenter already holds its model when its other members
        // are filled.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Convenience method that only wraps both arguments in a new factory.
     */
    public static Factory<DownLoadDeleteTaskPresenterImpl> create(MembersInjector<DownLoadDeleteTaskPresenterImpl> membersInjector, Provider<DownloadModelImpl> modelProvider) {
        return new DownLoadDeleteTaskPresenterImplFactory(membersInjector, modelProvider);
    }
}
