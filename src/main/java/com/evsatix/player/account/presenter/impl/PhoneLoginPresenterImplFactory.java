/*
 * Implements the injection Factory contract for the phone-login presenter: its two collaborators
 * are set once, and every get call uses them to turn out a new, injected presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.PhoneLoginModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PhoneLoginPresenterImpl from its model, then runs member injection on it.
 */
public final class PhoneLoginPresenterImplFactory implements Factory<PhoneLoginPresenterImpl> {
    private final MembersInjector<PhoneLoginPresenterImpl> membersInjector;
    private final Provider<PhoneLoginModelImpl> modelProvider;

    public PhoneLoginPresenterImplFactory(MembersInjector<PhoneLoginPresenterImpl> membersInjector, Provider<PhoneLoginModelImpl> modelProvider) {
        // These asserts run only with assertions on; without them a null is kept and get breaks
        // later.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PhoneLoginPresenterImpl get() {
        // Each get produces a new presenter around the model the provider yields at that moment.
        PhoneLoginPresenterImpl instance = new PhoneLoginPresenterImpl(modelProvider.get());
        // Injection waits for construction because the constructor receives only the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static Factory<PhoneLoginPresenterImpl> create(MembersInjector<PhoneLoginPresenterImpl> membersInjector, Provider<PhoneLoginModelImpl> modelProvider) {
        return new PhoneLoginPresenterImplFactory(membersInjector, modelProvider);
    }
}
