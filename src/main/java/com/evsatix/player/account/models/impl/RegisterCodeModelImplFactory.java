/*
 * Dagger factory: each get constructs a new RegisterCodeModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a RegisterCodeModelImpl and fills its injected members before handing it out.
 */
public final class RegisterCodeModelImplFactory implements Factory<RegisterCodeModelImpl> {
    private final MembersInjector<RegisterCodeModelImpl> membersInjector;

    public RegisterCodeModelImplFactory(MembersInjector<RegisterCodeModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public RegisterCodeModelImpl get() {
        RegisterCodeModelImpl instance = new RegisterCodeModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RegisterCodeModelImpl> create(MembersInjector<RegisterCodeModelImpl> membersInjector) {
        return new RegisterCodeModelImplFactory(membersInjector);
    }
}
