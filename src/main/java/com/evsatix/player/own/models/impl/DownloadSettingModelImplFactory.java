/*
 * Supplies DownloadSettingModelImpl objects, building a new one on each get() and applying the
 * members injector before returning it. Because the type extends DownloadCoreNumModelImpl, each
 * object also offers the core-number settings.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a DownloadSettingModelImpl and fills its injected members before handing it out.
 */
public final class DownloadSettingModelImplFactory implements Factory<DownloadSettingModelImpl> {
    private final MembersInjector<DownloadSettingModelImpl> membersInjector;

    public DownloadSettingModelImplFactory(MembersInjector<DownloadSettingModelImpl> membersInjector) {
        // A null injector is caught here only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DownloadSettingModelImpl get() {
        DownloadSettingModelImpl instance = new DownloadSettingModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static form used by the components; it gives the same result as calling the constructor.
     */
    public static Factory<DownloadSettingModelImpl> create(MembersInjector<DownloadSettingModelImpl> membersInjector) {
        return new DownloadSettingModelImplFactory(membersInjector);
    }
}
