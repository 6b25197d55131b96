/*
 * Dagger factory: each get constructs a new ForgetPasswordModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is reused; create just calls the constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ForgetPasswordModelImpl and fills its injected members before handing it out.
 */
public final class ForgetPasswordModelImplFactory implements Factory<ForgetPasswordModelImpl> {
    private final MembersInjector<ForgetPasswordModelImpl> membersInjector;

    public ForgetPasswordModelImplFactory(MembersInjector<ForgetPasswordModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ForgetPasswordModelImpl get() {
        ForgetPasswordModelImpl instance = new ForgetPasswordModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ForgetPasswordModelImpl> create(MembersInjector<ForgetPasswordModelImpl> membersInjector) {
        return new ForgetPasswordModelImplFactory(membersInjector);
    }
}
