/*
 * Dagger factory: each get constructs a new AreaCodeModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a AreaCodeModelImpl and fills its injected members before handing it out.
 */
public final class AreaCodeModelImplFactory implements Factory<AreaCodeModelImpl> {
    private final MembersInjector<AreaCodeModelImpl> membersInjector;

    public AreaCodeModelImplFactory(MembersInjector<AreaCodeModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AreaCodeModelImpl get() {
        AreaCodeModelImpl instance = new AreaCodeModelImpl();
        // Injection runs after construction, so the constructor cannot rely on injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AreaCodeModelImpl> create(MembersInjector<AreaCodeModelImpl> membersInjector) {
        return new AreaCodeModelImplFactory(membersInjector);
    }
}
