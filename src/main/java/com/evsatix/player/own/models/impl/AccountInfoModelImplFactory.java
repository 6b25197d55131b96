/*
 * Supplies AccountInfoModelImpl objects to the components' providers. get() constructs a new
 * instance on every call and runs the given members injector on it before returning it, so callers
 * never share an instance.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a AccountInfoModelImpl and fills its injected members before handing it out.
 */
public final class AccountInfoModelImplFactory implements Factory<AccountInfoModelImpl> {
    private final MembersInjector<AccountInfoModelImpl> membersInjector;

    public AccountInfoModelImplFactory(MembersInjector<AccountInfoModelImpl> membersInjector) {
        // A null injector is caught here only when assertions are enabled. The components pass
        // MembersInjectors.noOp().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AccountInfoModelImpl get() {
        AccountInfoModelImpl instance = new AccountInfoModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AccountInfoModelImpl> create(MembersInjector<AccountInfoModelImpl> membersInjector) {
        return new AccountInfoModelImplFactory(membersInjector);
    }
}
