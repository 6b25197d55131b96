/*
 * Dagger factory that makes a new PrivateScopePresenterImpl on every get() call. It takes a model
 * from the model provider, passes it to the constructor, and then gives the object to the members
 * injector before returning it. Both collaborators are fixed at construction, and create only
 * wraps the constructor.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PrivateScopePresenterImpl from its model, then runs member injection on it.
 */
public final class PrivateScopePresenterImplFactory implements Factory<PrivateScopePresenterImpl> {
    private final MembersInjector<PrivateScopePresenterImpl> membersInjector;
    private final Provider<PrivateScopeModelImpl> modelProvider;

    public PrivateScopePresenterImplFactory(MembersInjector<PrivateScopePresenterImpl> membersInjector, Provider<PrivateScopeModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PrivateScopePresenterImpl get() {
        PrivateScopePresenterImpl instance = new PrivateScopePresenterImpl(modelProvider.get());
        // Injection runs after the constructor, so injected fields are still unset while the
        // constructor body runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PrivateScopePresenterImpl> create(MembersInjector<PrivateScopePresenterImpl> membersInjector, Provider<PrivateScopeModelImpl> modelProvider) {
        return new PrivateScopePresenterImplFactory(membersInjector, modelProvider);
    }
}
