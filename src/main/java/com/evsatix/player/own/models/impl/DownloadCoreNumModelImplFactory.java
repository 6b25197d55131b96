/*
 * Supplies DownloadCoreNumModelImpl objects. Each get() builds a new instance and applies the
 * members injector to it, so each caller holds its own object, while the saved core number itself
 * lives in the shared config store.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a DownloadCoreNumModelImpl and fills its injected members before handing it out.
 */
public final class DownloadCoreNumModelImplFactory implements Factory<DownloadCoreNumModelImpl> {
    private final MembersInjector<DownloadCoreNumModelImpl> membersInjector;

    public DownloadCoreNumModelImplFactory(MembersInjector<DownloadCoreNumModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DownloadCoreNumModelImpl get() {
        DownloadCoreNumModelImpl instance = new DownloadCoreNumModelImpl();
        // Injection runs before the instance is returned, so callers never see the object with its
        // injected fields unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static form used by the components; it gives the same result as calling the constructor.
     */
    public static Factory<DownloadCoreNumModelImpl> create(MembersInjector<DownloadCoreNumModelImpl> membersInjector) {
        return new DownloadCoreNumModelImplFactory(membersInjector);
    }
}
