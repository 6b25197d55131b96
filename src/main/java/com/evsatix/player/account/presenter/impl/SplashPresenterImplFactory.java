/*
 * Implements the injection Factory contract for the splash presenter: a provider and an injector
 * are stored once, and each get builds, injects and returns a new presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.SplashModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SplashPresenterImpl from its model, then runs member injection on it.
 */
public final class SplashPresenterImplFactory implements Factory<SplashPresenterImpl> {
    private final MembersInjector<SplashPresenterImpl> membersInjector;
    private final Provider<SplashModelImpl> modelProvider;

    public SplashPresenterImplFactory(MembersInjector<SplashPresenterImpl> membersInjector, Provider<SplashModelImpl> modelProvider) {
        // Checked only with assertions enabled; otherwise nulls are stored and break get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public SplashPresenterImpl get() {
        // A distinct presenter per call, holding the model the provider returns for that call.
        SplashPresenterImpl instance = new SplashPresenterImpl(modelProvider.get());
        // Runs after construction, as the constructor takes only the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creation method equal to the constructor.
     */
    public static Factory<SplashPresenterImpl> create(MembersInjector<SplashPresenterImpl> membersInjector, Provider<SplashModelImpl> modelProvider) {
        return new SplashPresenterImplFactory(membersInjector, modelProvider);
    }
}
