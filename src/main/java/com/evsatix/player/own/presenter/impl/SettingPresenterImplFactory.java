/*
 * Dagger factory that makes a new SettingPresenterImpl on each get() call. It takes a
 * PrivateScopeSettingModelImpl from the provider, builds the presenter with it, and runs member
 * injection before returning it. Injected fields are therefore unset inside the constructor. Both
 * collaborators are fixed at construction, and create only wraps the constructor.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.PrivateScopeSettingModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingPresenterImpl from its model, then runs member injection on it.
 */
public final class SettingPresenterImplFactory implements Factory<SettingPresenterImpl> {
    private final MembersInjector<SettingPresenterImpl> membersInjector;
    private final Provider<PrivateScopeSettingModelImpl> modelProvider;

    public SettingPresenterImplFactory(MembersInjector<SettingPresenterImpl> membersInjector, Provider<PrivateScopeSettingModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingPresenterImpl get() {
        SettingPresenterImpl instance = new SettingPresenterImpl(modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SettingPresenterImpl> create(MembersInjector<SettingPresenterImpl> membersInjector, Provider<PrivateScopeSettingModelImpl> modelProvider) {
        return new SettingPresenterImplFactory(membersInjector, modelProvider);
    }
}
