/*
 * Factory for PrivateScopeModelImpl. get() makes a new model with its no-argument constructor, has
 * the stored members injector fill its fields, and returns it. Each call yields a separate
 * instance.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a PrivateScopeModelImpl and fills its injected members before handing it out.
 */
public final class PrivateScopeModelImplFactory implements Factory<PrivateScopeModelImpl> {
    private final MembersInjector<PrivateScopeModelImpl> membersInjector;

    public PrivateScopeModelImplFactory(MembersInjector<PrivateScopeModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PrivateScopeModelImpl get() {
        PrivateScopeModelImpl instance = new PrivateScopeModelImpl();
        // Injection runs before the model is returned, so a caller never holds a model whose
        // injected fields are still unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PrivateScopeModelImpl> create(MembersInjector<PrivateScopeModelImpl> membersInjector) {
        return new PrivateScopeModelImplFactory(membersInjector);
    }
}
