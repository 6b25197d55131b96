/*
 * Implements the injection Factory contract for the internal-login presenter: it keeps a model
 * provider and a members injector, and each get call applies them in that order to a freshly made
 * presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.InternalLoginModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InternalLoginPresenterImpl from its model, then runs member injection on it.
 */
public final class InternalLoginPresenterImplFactory implements Factory<InternalLoginPresenterImpl> {
    private final MembersInjector<InternalLoginPresenterImpl> membersInjector;
    private final Provider<InternalLoginModelImpl> modelProvider;

    public InternalLoginPresenterImplFactory(MembersInjector<InternalLoginPresenterImpl> membersInjector, Provider<InternalLoginModelImpl> modelProvider) {
        // Java evaluates these asserts only with assertions enabled; with them off, a null
        // collaborator is kept and only breaks get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public InternalLoginPresenterImpl get() {
        // Each get gives a new presenter; the model it holds comes from the provider on this
        // particular call.
        InternalLoginPresenterImpl instance = new InternalLoginPresenterImpl(modelProvider.get());
        // Injection must wait until the presenter is constructed, because the constructor accepts
        // only the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creation method that matches calling the constructor.
     */
    public static Factory<InternalLoginPresenterImpl> create(MembersInjector<InternalLoginPresenterImpl> membersInjector, Provider<InternalLoginModelImpl> modelProvider) {
        return new InternalLoginPresenterImplFactory(membersInjector, modelProvider);
    }
}
