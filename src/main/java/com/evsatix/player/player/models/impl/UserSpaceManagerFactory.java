/*
 * Produces a fresh UserSpaceManager per get call, pairing the no-argument constructor with the
 * members injector handed in at construction; create is a static shorthand for that constructor.
 */
package com.evsatix.player.player.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a UserSpaceManager and fills its injected members before handing it out.
 */
public final class UserSpaceManagerFactory implements Factory<UserSpaceManager> {
    private final MembersInjector<UserSpaceManager> membersInjector;

    public UserSpaceManagerFactory(MembersInjector<UserSpaceManager> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UserSpaceManager get() {
        UserSpaceManager instance = new UserSpaceManager();
        // Fields marked for injection stay unset until this call returns.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserSpaceManager> create(MembersInjector<UserSpaceManager> membersInjector) {
        return new UserSpaceManagerFactory(membersInjector);
    }
}
