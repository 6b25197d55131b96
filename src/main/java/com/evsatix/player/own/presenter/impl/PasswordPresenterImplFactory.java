/*
 * Builds PasswordPresenterImpl objects. Each get() asks the provider for a
 * PrivateScopePasswordModelImpl, passes it to the presenter's constructor, and then runs the
 * members injector on the new presenter. Every call produces a separate presenter, and the
 * provider decides whether models are shared.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.PrivateScopePasswordModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PasswordPresenterImpl from its model, then runs member injection on it.
 */
public final class PasswordPresenterImplFactory implements Factory<PasswordPresenterImpl> {
    private final MembersInjector<PasswordPresenterImpl> membersInjector;
    private final Provider<PrivateScopePasswordModelImpl> modelProvider;

    public PasswordPresenterImplFactory(MembersInjector<PasswordPresenterImpl> membersInjector, Provider<PrivateScopePasswordModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PasswordPresenterImpl get() {
        PasswordPresenterImpl instance = new PasswordPresenterImpl(modelProvider.get());
        // Injection comes after the constructor, since it can only fill an existing object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only wraps both dependencies in a new factory.
     */
    public static Factory<PasswordPresenterImpl> create(MembersInjector<PasswordPresenterImpl> membersInjector, Provider<PrivateScopePasswordModelImpl> modelProvider) {
        return new PasswordPresenterImplFactory(membersInjector, modelProvider);
    }
}
