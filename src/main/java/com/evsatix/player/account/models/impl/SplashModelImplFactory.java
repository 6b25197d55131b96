/*
 * Dagger factory: each get constructs a new SplashModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a SplashModelImpl and fills its injected members before handing it out.
 */
public final class SplashModelImplFactory implements Factory<SplashModelImpl> {
    private final MembersInjector<SplashModelImpl> membersInjector;

    public SplashModelImplFactory(MembersInjector<SplashModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SplashModelImpl get() {
        SplashModelImpl instance = new SplashModelImpl();
        // Injection runs after construction, so the constructor cannot rely on injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SplashModelImpl> create(MembersInjector<SplashModelImpl> membersInjector) {
        return new SplashModelImplFactory(membersInjector);
    }
}
