/*
 * Implements the injection Factory contract for the password-reset presenter: two collaborators
 * are captured once, and each get call creates a presenter from the provided model and then
 * injects it.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.ForgetPasswordModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ForgetPasswordPresenterImpl from its model, then runs member injection on it.
 */
public final class ForgetPasswordPresenterImplFactory implements Factory<ForgetPasswordPresenterImpl> {
    private final MembersInjector<ForgetPasswordPresenterImpl> membersInjector;
    private final Provider<ForgetPasswordModelImpl> modelProvider;

    public ForgetPasswordPresenterImplFactory(MembersInjector<ForgetPasswordPresenterImpl> membersInjector, Provider<ForgetPasswordModelImpl> modelProvider) {
        // The assertion guards only apply when assertions are switched on; otherwise a null slips
        // through and surfaces in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ForgetPasswordPresenterImpl get() {
        // Every call yields a distinct presenter built around the model the provider supplies for
        // that call.
        ForgetPasswordPresenterImpl instance = new ForgetPasswordPresenterImpl(modelProvider.get());
        // Runs after construction because the constructor takes only the model; until then
        // injected fields are unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper returning a factory exactly as the constructor would.
     */
    public static Factory<ForgetPasswordPresenterImpl> create(MembersInjector<ForgetPasswordPresenterImpl> membersInjector, Provider<ForgetPasswordModelImpl> modelProvider) {
        return new ForgetPasswordPresenterImplFactory(membersInjector, modelProvider);
    }
}
