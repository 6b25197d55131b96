/*
 * Produces PrivateScopePasswordModelImpl objects on request. get() constructs a new model, passes
 * it through the members injector held since construction of the factory, and returns the injected
 * result. Separate calls never share an instance.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a PrivateScopePasswordModelImpl and fills its injected members before handing it out.
 */
public final class PrivateScopePasswordModelImplFactory implements Factory<PrivateScopePasswordModelImpl> {
    private final MembersInjector<PrivateScopePasswordModelImpl> membersInjector;

    public PrivateScopePasswordModelImplFactory(MembersInjector<PrivateScopePasswordModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PrivateScopePasswordModelImpl get() {
        PrivateScopePasswordModelImpl instance = new PrivateScopePasswordModelImpl();
        // Injection must follow the constructor, because members can only be set on an object that
        // already exists.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PrivateScopePasswordModelImpl> create(MembersInjector<PrivateScopePasswordModelImpl> membersInjector) {
        return new PrivateScopePasswordModelImplFactory(membersInjector);
    }
}
