/*
 * Dagger factory: each get constructs a new ForgetPasswordCodeModelImpl, hands it to the stored
 * MembersInjector, then returns it, so no instance is ever reused; create just calls the
 * constructor.
 */
package com.evsatix.player.account.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ForgetPasswordCodeModelImpl and fills its injected members before handing it out.
 */
public final class ForgetPasswordCodeModelImplFactory implements Factory<ForgetPasswordCodeModelImpl> {
    private final MembersInjector<ForgetPasswordCodeModelImpl> membersInjector;

    public ForgetPasswordCodeModelImplFactory(MembersInjector<ForgetPasswordCodeModelImpl> membersInjector) {
        // Checked only when assertions are on; otherwise a null injector is stored and get throws
        // NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ForgetPasswordCodeModelImpl get() {
        ForgetPasswordCodeModelImpl instance = new ForgetPasswordCodeModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ForgetPasswordCodeModelImpl> create(MembersInjector<ForgetPasswordCodeModelImpl> membersInjector) {
        return new ForgetPasswordCodeModelImplFactory(membersInjector);
    }
}
