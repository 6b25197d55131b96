/*
 * Implements the injection Factory contract for the phone-change presenter: a model provider and a
 * members injector are kept, and each get call constructs a presenter from the model, injects it
 * and returns it.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.PhoneChangeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PhoneChangePresenterImpl from its model, then runs member injection on it.
 */
public final class PhoneChangePresenterImplFactory implements Factory<PhoneChangePresenterImpl> {
    private final MembersInjector<PhoneChangePresenterImpl> membersInjector;
    private final Provider<PhoneChangeModelImpl> modelProvider;

    public PhoneChangePresenterImplFactory(MembersInjector<PhoneChangePresenterImpl> membersInjector, Provider<PhoneChangeModelImpl> modelProvider) {
        // Checked only when assertions are enabled; otherwise a null collaborator surfaces as a
        // failure in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PhoneChangePresenterImpl get() {
        // A separate presenter per call, holding the model the provider hands out for this call.
        PhoneChangePresenterImpl instance = new PhoneChangePresenterImpl(modelProvider.get());
        // Must follow construction, since the constructor takes only the model and leaves injected
        // fields unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut that behaves like the constructor.
     */
    public static Factory<PhoneChangePresenterImpl> create(MembersInjector<PhoneChangePresenterImpl> membersInjector, Provider<PhoneChangeModelImpl> modelProvider) {
        return new PhoneChangePresenterImplFactory(membersInjector, modelProvider);
    }
}
