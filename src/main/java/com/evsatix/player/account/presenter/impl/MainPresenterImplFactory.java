/*
 * Implements the injection Factory contract for the main presenter: it holds a model provider and
 * a members injector, and each get call builds a new presenter from the model and injects it.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.MainModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainPresenterImpl from its model, then runs member injection on it.
 */
public final class MainPresenterImplFactory implements Factory<MainPresenterImpl> {
    private final MembersInjector<MainPresenterImpl> membersInjector;
    private final Provider<MainModelImpl> modelProvider;

    public MainPresenterImplFactory(MembersInjector<MainPresenterImpl> membersInjector, Provider<MainModelImpl> modelProvider) {
        // Enforced only when assertions are enabled; otherwise a null is stored and get fails
        // instead.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainPresenterImpl get() {
        // Every call builds a new presenter around the model the provider returns now.
        MainPresenterImpl instance = new MainPresenterImpl(modelProvider.get());
        // The constructor leaves accountInfoModel unset, so the presenter must not be used before
        // this injection step.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static Factory<MainPresenterImpl> create(MembersInjector<MainPresenterImpl> membersInjector, Provider<MainModelImpl> modelProvider) {
        return new MainPresenterImplFactory(membersInjector, modelProvider);
    }
}
