/*
 * Supplies FollowedUsersModelImpl objects to the dependency graph. Every get() makes a new model
 * with its no-argument constructor, runs the members injector on it, and only then returns it, so
 * no caller sees a model whose injected fields are unset.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a FollowedUsersModelImpl and fills its injected members before handing it out.
 */
public final class FollowedUsersModelImplFactory implements Factory<FollowedUsersModelImpl> {
    private final MembersInjector<FollowedUsersModelImpl> membersInjector;

    public FollowedUsersModelImplFactory(MembersInjector<FollowedUsersModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FollowedUsersModelImpl get() {
        FollowedUsersModelImpl instance = new FollowedUsersModelImpl();
        // This call has to come after construction; a model returned without it would keep default
        // values in its injected fields.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FollowedUsersModelImpl> create(MembersInjector<FollowedUsersModelImpl> membersInjector) {
        return new FollowedUsersModelImplFactory(membersInjector);
    }
}
