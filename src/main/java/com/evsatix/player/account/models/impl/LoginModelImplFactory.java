/*
 * Dagger factory: each get constructs a new LoginModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a LoginModelImpl and fills its injected members before handing it out.
 */
public final class LoginModelImplFactory implements Factory<LoginModelImpl> {
    private final MembersInjector<LoginModelImpl> membersInjector;

    public LoginModelImplFactory(MembersInjector<LoginModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoginModelImpl get() {
        LoginModelImpl instance = new LoginModelImpl();
        // Injection runs after construction, so the constructor cannot rely on injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LoginModelImpl> create(MembersInjector<LoginModelImpl> membersInjector) {
        return new LoginModelImplFactory(membersInjector);
    }
}
