/*
 * Dagger factory: each get constructs a new PhoneLoginModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a PhoneLoginModelImpl and fills its injected members before handing it out.
 */
public final class PhoneLoginModelImplFactory implements Factory<PhoneLoginModelImpl> {
    private final MembersInjector<PhoneLoginModelImpl> membersInjector;

    public PhoneLoginModelImplFactory(MembersInjector<PhoneLoginModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PhoneLoginModelImpl get() {
        PhoneLoginModelImpl instance = new PhoneLoginModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PhoneLoginModelImpl> create(MembersInjector<PhoneLoginModelImpl> membersInjector) {
        return new PhoneLoginModelImplFactory(membersInjector);
    }
}
