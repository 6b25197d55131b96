/*
 * Dagger factory: each get asks modelProvider for a model, builds a new AreaCodePresenterImpl
 * around it, then passes the presenter to membersInjector before returning it.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.AreaCodeModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AreaCodePresenterImpl from its model, then runs member injection on it.
 */
public final class AreaCodePresenterImplFactory implements Factory<AreaCodePresenterImpl> {
    private final MembersInjector<AreaCodePresenterImpl> membersInjector;
    private final Provider<AreaCodeModelImpl> modelProvider;

    public AreaCodePresenterImplFactory(MembersInjector<AreaCodePresenterImpl> membersInjector, Provider<AreaCodeModelImpl> modelProvider) {
        // These asserts check only when assertions are enabled; otherwise a null is stored and get
        // throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AreaCodePresenterImpl get() {
        // The provider is asked again on every call; whether presenters share one model depends on
        // that provider.
        AreaCodePresenterImpl instance = new AreaCodePresenterImpl(modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AreaCodePresenterImpl> create(MembersInjector<AreaCodePresenterImpl> membersInjector, Provider<AreaCodeModelImpl> modelProvider) {
        return new AreaCodePresenterImplFactory(membersInjector, modelProvider);
    }
}
