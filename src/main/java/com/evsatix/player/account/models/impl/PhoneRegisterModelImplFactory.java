/*
 * Dagger factory: each get constructs a new PhoneRegisterModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a PhoneRegisterModelImpl and fills its injected members before handing it out.
 */
public final class PhoneRegisterModelImplFactory implements Factory<PhoneRegisterModelImpl> {
    private final MembersInjector<PhoneRegisterModelImpl> membersInjector;

    public PhoneRegisterModelImplFactory(MembersInjector<PhoneRegisterModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PhoneRegisterModelImpl get() {
        PhoneRegisterModelImpl instance = new PhoneRegisterModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PhoneRegisterModelImpl> create(MembersInjector<PhoneRegisterModelImpl> membersInjector) {
        return new PhoneRegisterModelImplFactory(membersInjector);
    }
}
