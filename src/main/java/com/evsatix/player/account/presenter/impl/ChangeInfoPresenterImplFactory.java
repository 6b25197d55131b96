/*
 * Implements the injection Factory contract for the change-info presenter: the model provider and
 * members injector are fixed at construction, and every get call combines them into a new
 * presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.ChangeInfoModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChangeInfoPresenterImpl from its model, then runs member injection on it.
 */
public final class ChangeInfoPresenterImplFactory implements Factory<ChangeInfoPresenterImpl> {
    private final MembersInjector<ChangeInfoPresenterImpl> membersInjector;
    private final Provider<ChangeInfoModelImpl> modelProvider;

    public ChangeInfoPresenterImplFactory(MembersInjector<ChangeInfoPresenterImpl> membersInjector, Provider<ChangeInfoModelImpl> modelProvider) {
        // Java checks assert statements only when assertions are enabled; otherwise a null
        // argument is stored silently and fails later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChangeInfoPresenterImpl get() {
        // Each call builds a separate presenter, so a shared instance has to be kept by the
        // caller; the model is whatever the provider returns this time.
        ChangeInfoPresenterImpl instance = new ChangeInfoPresenterImpl(modelProvider.get());
        // Injection follows construction because the constructor accepts only the model; injected
        // fields stay unset until this returns.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<ChangeInfoPresenterImpl> create(MembersInjector<ChangeInfoPresenterImpl> membersInjector, Provider<ChangeInfoModelImpl> modelProvider) {
        return new ChangeInfoPresenterImplFactory(membersInjector, modelProvider);
    }
}
