/*
 * Dagger factory: each get constructs a new ChangeInfoModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ChangeInfoModelImpl and fills its injected members before handing it out.
 */
public final class ChangeInfoModelImplFactory implements Factory<ChangeInfoModelImpl> {
    private final MembersInjector<ChangeInfoModelImpl> membersInjector;

    public ChangeInfoModelImplFactory(MembersInjector<ChangeInfoModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ChangeInfoModelImpl get() {
        ChangeInfoModelImpl instance = new ChangeInfoModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChangeInfoModelImpl> create(MembersInjector<ChangeInfoModelImpl> membersInjector) {
        return new ChangeInfoModelImplFactory(membersInjector);
    }
}
