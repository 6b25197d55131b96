/*
 * Dagger factory: each get constructs a new InternalLoginModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a InternalLoginModelImpl and fills its injected members before handing it out.
 */
public final class InternalLoginModelImplFactory implements Factory<InternalLoginModelImpl> {
    private final MembersInjector<InternalLoginModelImpl> membersInjector;

    public InternalLoginModelImplFactory(MembersInjector<InternalLoginModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public InternalLoginModelImpl get() {
        InternalLoginModelImpl instance = new InternalLoginModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<InternalLoginModelImpl> create(MembersInjector<InternalLoginModelImpl> membersInjector) {
        return new InternalLoginModelImplFactory(membersInjector);
    }
}
