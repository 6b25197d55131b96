/*
 * Implements the injection Factory contract for the reset-code presenter: the constructor stores a
 * model provider and a members injector, and get uses both in turn to produce each new presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.ForgetPasswordCodeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ForgetPasswordCodePresenterImpl from its model, then runs member injection on it.
 */
public final class ForgetPasswordCodePresenterImplFactory implements Factory<ForgetPasswordCodePresenterImpl> {
    private final MembersInjector<ForgetPasswordCodePresenterImpl> membersInjector;
    private final Provider<ForgetPasswordCodeModelImpl> modelProvider;

    public ForgetPasswordCodePresenterImplFactory(MembersInjector<ForgetPasswordCodePresenterImpl> membersInjector, Provider<ForgetPasswordCodeModelImpl> modelProvider) {
        // Null checks here depend on Java assertions being enabled; without them a null is stored
        // and the failure moves to the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ForgetPasswordCodePresenterImpl get() {
        // A new presenter is created on every request, holding the model the provider returns at
        // that moment; nothing is cached between calls.
        ForgetPasswordCodePresenterImpl instance = new ForgetPasswordCodePresenterImpl(modelProvider.get());
        // Field injection can only happen once the object exists, and the constructor receives
        // nothing but the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static factory method, equivalent to the constructor.
     */
    public static Factory<ForgetPasswordCodePresenterImpl> create(MembersInjector<ForgetPasswordCodePresenterImpl> membersInjector, Provider<ForgetPasswordCodeModelImpl> modelProvider) {
        return new ForgetPasswordCodePresenterImplFactory(membersInjector, modelProvider);
    }
}
