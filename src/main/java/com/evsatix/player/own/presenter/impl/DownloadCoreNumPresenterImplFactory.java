/*
 * Factory for DownloadCoreNumPresenterImpl. get() obtains a DownloadCoreNumModelImpl from the
 * provider, passes it to the presenter's constructor, and then lets the members injector fill the
 * presenter's remaining fields. A new presenter is made on every call, and the provider decides
 * whether the models are shared.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.DownloadCoreNumModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DownloadCoreNumPresenterImpl from its model, then runs member injection on it.
 */
public final class DownloadCoreNumPresenterImplFactory implements Factory<DownloadCoreNumPresenterImpl> {
    private final MembersInjector<DownloadCoreNumPresenterImpl> membersInjector;
    private final Provider<DownloadCoreNumModelImpl> modelProvider;

    public DownloadCoreNumPresenterImplFactory(MembersInjector<DownloadCoreNumPresenterImpl> membersInjector, Provider<DownloadCoreNumModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public DownloadCoreNumPresenterImpl get() {
        DownloadCoreNumPresenterImpl instance = new DownloadCoreNumPresenterImpl(modelProvider.get());
        // Injection follows the constructor because it needs an existing object to work on.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only wraps the injector and provider in a new factory.
     */
    public static Factory<DownloadCoreNumPresenterImpl> create(MembersInjector<DownloadCoreNumPresenterImpl> membersInjector, Provider<DownloadCoreNumModelImpl> modelProvider) {
        return new DownloadCoreNumPresenterImplFactory(membersInjector, modelProvider);
    }
}
