/*
 * Factory for PrivateScopeSettingModelImpl, the model that also stores the pattern. get() builds a
 * new instance, lets the members injector fill it, and returns it. Each call yields a separate
 * object.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a PrivateScopeSettingModelImpl and fills its injected members before handing it out.
 */
public final class PrivateScopeSettingModelImplFactory implements Factory<PrivateScopeSettingModelImpl> {
    private final MembersInjector<PrivateScopeSettingModelImpl> membersInjector;

    public PrivateScopeSettingModelImplFactory(MembersInjector<PrivateScopeSettingModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PrivateScopeSettingModelImpl get() {
        PrivateScopeSettingModelImpl instance = new PrivateScopeSettingModelImpl();
        // The injector is typed to this subclass, so fields declared in the parent password model
        // are filled in the same pass.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PrivateScopeSettingModelImpl> create(MembersInjector<PrivateScopeSettingModelImpl> membersInjector) {
        return new PrivateScopeSettingModelImplFactory(membersInjector);
    }
}
