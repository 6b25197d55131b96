/*
 * Dagger factory: each get constructs a new PhoneChangeModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a PhoneChangeModelImpl and fills its injected members before handing it out.
 */
public final class PhoneChangeModelImplFactory implements Factory<PhoneChangeModelImpl> {
    private final MembersInjector<PhoneChangeModelImpl> membersInjector;

    public PhoneChangeModelImplFactory(MembersInjector<PhoneChangeModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PhoneChangeModelImpl get() {
        PhoneChangeModelImpl instance = new PhoneChangeModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PhoneChangeModelImpl> create(MembersInjector<PhoneChangeModelImpl> membersInjector) {
        return new PhoneChangeModelImplFactory(membersInjector);
    }
}
