/*
 * Implements the injection Factory contract for the profile presenter: the two collaborators are
 * captured at construction, and each get combines them into a new, injected presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.UserProfileModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserProfilePresenterImpl from its model, then runs member injection on it.
 */
public final class UserProfilePresenterImplFactory implements Factory<UserProfilePresenterImpl> {
    private final MembersInjector<UserProfilePresenterImpl> membersInjector;
    private final Provider<UserProfileModelImpl> modelProvider;

    public UserProfilePresenterImplFactory(MembersInjector<UserProfilePresenterImpl> membersInjector, Provider<UserProfileModelImpl> modelProvider) {
        // Java runs these asserts only with assertions enabled; with them off a null is kept and
        // get fails instead.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserProfilePresenterImpl get() {
        // A fresh presenter per request, wrapping whatever model the provider returns for this
        // call.
        UserProfilePresenterImpl instance = new UserProfilePresenterImpl(modelProvider.get());
        // Comes after construction since the constructor receives only the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut equivalent to the constructor.
     */
    public static Factory<UserProfilePresenterImpl> create(MembersInjector<UserProfilePresenterImpl> membersInjector, Provider<UserProfileModelImpl> modelProvider) {
        return new UserProfilePresenterImplFactory(membersInjector, modelProvider);
    }
}
