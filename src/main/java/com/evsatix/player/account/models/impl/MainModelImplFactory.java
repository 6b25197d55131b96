/*
 * Dagger factory: each get constructs a new MainModelImpl, hands it to the stored MembersInjector,
 * then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a MainModelImpl and fills its injected members before handing it out.
 */
public final class MainModelImplFactory implements Factory<MainModelImpl> {
    private final MembersInjector<MainModelImpl> membersInjector;

    public MainModelImplFactory(MembersInjector<MainModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MainModelImpl get() {
        MainModelImpl instance = new MainModelImpl();
        // Injection runs after construction, so the constructor cannot rely on injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MainModelImpl> create(MembersInjector<MainModelImpl> membersInjector) {
        return new MainModelImplFactory(membersInjector);
    }
}
