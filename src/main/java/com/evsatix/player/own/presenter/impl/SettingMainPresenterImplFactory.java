/*
 * Dagger factory that makes a new SettingMainPresenterImpl on each get() call. It takes a model
 * from the provider, builds the presenter with it, and runs member injection before returning it.
 * Because injection follows construction, the constructor cannot see injected fields. Both
 * collaborators are fixed at construction, and create only wraps the constructor.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.SettingMainModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingMainPresenterImpl from its model, then runs member injection on it.
 */
public final class SettingMainPresenterImplFactory implements Factory<SettingMainPresenterImpl> {
    private final MembersInjector<SettingMainPresenterImpl> membersInjector;
    private final Provider<SettingMainModelImpl> modelProvider;

    public SettingMainPresenterImplFactory(MembersInjector<SettingMainPresenterImpl> membersInjector, Provider<SettingMainModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingMainPresenterImpl get() {
        SettingMainPresenterImpl instance = new SettingMainPresenterImpl(modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SettingMainPresenterImpl> create(MembersInjector<SettingMainPresenterImpl> membersInjector, Provider<SettingMainModelImpl> modelProvider) {
        return new SettingMainPresenterImplFactory(membersInjector, modelProvider);
    }
}
