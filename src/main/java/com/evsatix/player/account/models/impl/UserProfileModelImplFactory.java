/*
 * Dagger factory: each get constructs a new UserProfileModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a UserProfileModelImpl and fills its injected members before handing it out.
 */
public final class UserProfileModelImplFactory implements Factory<UserProfileModelImpl> {
    private final MembersInjector<UserProfileModelImpl> membersInjector;

    public UserProfileModelImplFactory(MembersInjector<UserProfileModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UserProfileModelImpl get() {
        UserProfileModelImpl instance = new UserProfileModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserProfileModelImpl> create(MembersInjector<UserProfileModelImpl> membersInjector) {
        return new UserProfileModelImplFactory(membersInjector);
    }
}
