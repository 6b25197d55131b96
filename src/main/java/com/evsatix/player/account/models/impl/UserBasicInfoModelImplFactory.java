/*
 * Dagger factory: each get constructs a new UserBasicInfoModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a UserBasicInfoModelImpl and fills its injected members before handing it out.
 */
public final class UserBasicInfoModelImplFactory implements Factory<UserBasicInfoModelImpl> {
    private final MembersInjector<UserBasicInfoModelImpl> membersInjector;

    public UserBasicInfoModelImplFactory(MembersInjector<UserBasicInfoModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UserBasicInfoModelImpl get() {
        UserBasicInfoModelImpl instance = new UserBasicInfoModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserBasicInfoModelImpl> create(MembersInjector<UserBasicInfoModelImpl> membersInjector) {
        return new UserBasicInfoModelImplFactory(membersInjector);
    }
}
