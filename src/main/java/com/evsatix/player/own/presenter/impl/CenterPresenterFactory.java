/*
 * Creates CenterPresenter objects. Each get() takes a model from the provider, passes it to the
 * constructor, and then runs the members injector on the new presenter. Injected fields are
 * therefore set only after the model is in place.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.AccountInfoModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CenterPresenter from its model, then runs member injection on it.
 */
public final class CenterPresenterFactory implements Factory<CenterPresenter> {
    private final MembersInjector<CenterPresenter> membersInjector;
    /**
     * Queried once per get() call; whether presenters share one model depends on how this provider
     * is scoped.
     */
    private final Provider<AccountInfoModelImpl> modelProvider;

    public CenterPresenterFactory(MembersInjector<CenterPresenter> membersInjector, Provider<AccountInfoModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public CenterPresenter get() {
        CenterPresenter instance = new CenterPresenter(modelProvider.get());
        // This step has to follow the constructor, since injection needs an existing object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point; it only wraps the two arguments in a new factory.
     */
    public static Factory<CenterPresenter> create(MembersInjector<CenterPresenter> membersInjector, Provider<AccountInfoModelImpl> modelProvider) {
        return new CenterPresenterFactory(membersInjector, modelProvider);
    }
}
