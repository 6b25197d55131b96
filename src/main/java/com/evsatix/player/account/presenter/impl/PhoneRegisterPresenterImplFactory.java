/*
 * Implements the injection Factory contract for the phone-registration presenter: the constructor
 * stores a model provider and a members injector, and get applies them in turn to create each new
 * presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.PhoneRegisterModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PhoneRegisterPresenterImpl from its model, then runs member injection on it.
 */
public final class PhoneRegisterPresenterImplFactory implements Factory<PhoneRegisterPresenterImpl> {
    private final MembersInjector<PhoneRegisterPresenterImpl> membersInjector;
    private final Provider<PhoneRegisterModelImpl> modelProvider;

    public PhoneRegisterPresenterImplFactory(MembersInjector<PhoneRegisterPresenterImpl> membersInjector, Provider<PhoneRegisterModelImpl> modelProvider) {
        // Enforced only when Java assertions are enabled; otherwise a null collaborator is stored
        // and fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PhoneRegisterPresenterImpl get() {
        // No caching: each call makes a presenter holding the model the provider returns for this
        // call.
        PhoneRegisterPresenterImpl instance = new PhoneRegisterPresenterImpl(modelProvider.get());
        // Happens after construction, because the constructor takes nothing but the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper producing the same factory as the constructor.
     */
    public static Factory<PhoneRegisterPresenterImpl> create(MembersInjector<PhoneRegisterPresenterImpl> membersInjector, Provider<PhoneRegisterModelImpl> modelProvider) {
        return new PhoneRegisterPresenterImplFactory(membersInjector, modelProvider);
    }
}
