/*
 * Factory for FollowedUsersPresenterImpl. get() takes a FollowedUsersModelImpl from the provider,
 * builds the presenter around it, and then applies member injection. The model must come first
 * because the constructor needs it, and injection needs an existing object. A new presenter is
 * returned on every call.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.own.models.impl.FollowedUsersModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FollowedUsersPresenterImpl from its model, then runs member injection on it.
 */
public final class FollowedUsersPresenterImplFactory implements Factory<FollowedUsersPresenterImpl> {
    private final MembersInjector<FollowedUsersPresenterImpl> membersInjector;
    private final Provider<FollowedUsersModelImpl> modelProvider;

    public FollowedUsersPresenterImplFactory(MembersInjector<FollowedUsersPresenterImpl> membersInjector, Provider<FollowedUsersModelImpl> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FollowedUsersPresenterImpl get() {
        FollowedUsersPresenterImpl instance = new FollowedUsersPresenterImpl(modelProvider.get());
        // Runs before the presenter is returned, so callers never receive a presenter with its
        // injected fields unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that only calls the constructor with both arguments.
     */
    public static Factory<FollowedUsersPresenterImpl> create(MembersInjector<FollowedUsersPresenterImpl> membersInjector, Provider<FollowedUsersModelImpl> modelProvider) {
        return new FollowedUsersPresenterImplFactory(membersInjector, modelProvider);
    }
}
