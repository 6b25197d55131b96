/*
 * Implements the injection Factory contract for the registration-code presenter: two collaborators
 * are held, and each get call builds a presenter from the provided model and then injects its
 * fields.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.RegisterCodeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegisterCodePresenterImpl from its model, then runs member injection on it.
 */
public final class RegisterCodePresenterImplFactory implements Factory<RegisterCodePresenterImpl> {
    private final MembersInjector<RegisterCodePresenterImpl> membersInjector;
    private final Provider<RegisterCodeModelImpl> modelProvider;

    public RegisterCodePresenterImplFactory(MembersInjector<RegisterCodePresenterImpl> membersInjector, Provider<RegisterCodeModelImpl> modelProvider) {
        // Null guards that work only with assertions enabled; otherwise the failure moves to get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public RegisterCodePresenterImpl get() {
        // Every call returns a new presenter wrapping the model the provider supplies this time.
        RegisterCodePresenterImpl instance = new RegisterCodePresenterImpl(modelProvider.get());
        // Field injection can only follow construction, since the constructor accepts just the
        // model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point matching the constructor.
     */
    public static Factory<RegisterCodePresenterImpl> create(MembersInjector<RegisterCodePresenterImpl> membersInjector, Provider<RegisterCodeModelImpl> modelProvider) {
        return new RegisterCodePresenterImplFactory(membersInjector, modelProvider);
    }
}
