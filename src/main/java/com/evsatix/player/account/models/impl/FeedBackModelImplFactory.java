/*
 * Dagger factory: each get constructs a new FeedBackModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a FeedBackModelImpl and fills its injected members before handing it out.
 */
public final class FeedBackModelImplFactory implements Factory<FeedBackModelImpl> {
    private final MembersInjector<FeedBackModelImpl> membersInjector;

    public FeedBackModelImplFactory(MembersInjector<FeedBackModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FeedBackModelImpl get() {
        FeedBackModelImpl instance = new FeedBackModelImpl();
        // Injection runs after construction, so the constructor cannot rely on injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FeedBackModelImpl> create(MembersInjector<FeedBackModelImpl> membersInjector) {
        return new FeedBackModelImplFactory(membersInjector);
    }
}
