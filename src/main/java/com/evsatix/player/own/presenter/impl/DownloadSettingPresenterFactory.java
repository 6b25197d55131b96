/*
 * Creates DownloadSettingPresenter objects. get() takes a DownloadSettingModelImpl from the
 * provider, passes it to the constructor, and then has the members injector fill whatever else the
 * presenter needs. A separate presenter comes back from each call, and the provider's scope
 * decides whether models are shared.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.DownloadSettingModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DownloadSettingPresenter from its model, then runs member injection on it.
 */
public final class DownloadSettingPresenterFactory implements Factory<DownloadSettingPresenter> {
    private final MembersInjector<DownloadSettingPresenter> membersInjector;
    private final Provider<DownloadSettingModelImpl> modelProvider;

    public DownloadSettingPresenterFactory(MembersInjector<DownloadSettingPresenter> membersInjector, Provider<DownloadSettingModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public DownloadSettingPresenter get() {
        DownloadSettingPresenter instance = new DownloadSettingPresenter(modelProvider.get());
        // This has to follow the constructor, because injection works on an object that already
        // exists.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only wraps the two dependencies in a new factory.
     */
    public static Factory<DownloadSettingPresenter> create(MembersInjector<DownloadSettingPresenter> membersInjector, Provider<DownloadSettingModelImpl> modelProvider) {
        return new DownloadSettingPresenterFactory(membersInjector, modelProvider);
    }
}
