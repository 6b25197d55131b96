/*
 * Supplies SettingMainModelImpl objects, which extend MainModelImpl. Each get() constructs a new
 * model, runs the stored members injector on it, and returns it. Instances are never reused
 * between calls.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a SettingMainModelImpl and fills its injected members before handing it out.
 */
public final class SettingMainModelImplFactory implements Factory<SettingMainModelImpl> {
    private final MembersInjector<SettingMainModelImpl> membersInjector;

    public SettingMainModelImplFactory(MembersInjector<SettingMainModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SettingMainModelImpl get() {
        SettingMainModelImpl instance = new SettingMainModelImpl();
        // The injector is typed to the subclass, so it can also reach members inherited from
        // MainModelImpl.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SettingMainModelImpl> create(MembersInjector<SettingMainModelImpl> membersInjector) {
        return new SettingMainModelImplFactory(membersInjector);
    }
}
