/*
 * Implements the injection Factory contract for the login presenter: the provider and injector are
 * captured once, and get builds, injects and returns a new presenter each time.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.LoginModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginPresenterImpl from its model, then runs member injection on it.
 */
public final class LoginPresenterImplFactory implements Factory<LoginPresenterImpl> {
    private final MembersInjector<LoginPresenterImpl> membersInjector;
    private final Provider<LoginModelImpl> modelProvider;

    public LoginPresenterImplFactory(MembersInjector<LoginPresenterImpl> membersInjector, Provider<LoginModelImpl> modelProvider) {
        // Only active with assertions enabled; otherwise a null is stored and the error shows up
        // in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        // A fresh presenter per call, wrapping the model the provider yields for this call.
        LoginPresenterImpl instance = new LoginPresenterImpl(modelProvider.get());
        // Done after construction since the constructor takes only the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut equal to the constructor.
     */
    public static Factory<LoginPresenterImpl> create(MembersInjector<LoginPresenterImpl> membersInjector, Provider<LoginModelImpl> modelProvider) {
        return new LoginPresenterImplFactory(membersInjector, modelProvider);
    }
}
