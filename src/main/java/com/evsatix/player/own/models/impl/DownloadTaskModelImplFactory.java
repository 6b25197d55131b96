/*
 * Creates DownloadTaskModelImpl objects for the dependency graph. Each get() call builds a new
 * instance with the no-argument constructor, then passes it to the supplied members injector, so
 * callers receive an object whose injected members are already set.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a DownloadTaskModelImpl and fills its injected members before handing it out.
 */
public final class DownloadTaskModelImplFactory implements Factory<DownloadTaskModelImpl> {
    private final MembersInjector<DownloadTaskModelImpl> membersInjector;

    public DownloadTaskModelImplFactory(MembersInjector<DownloadTaskModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DownloadTaskModelImpl get() {
        DownloadTaskModelImpl instance = new DownloadTaskModelImpl();
        // Injection has to follow construction because members can only be set on an object that
        // already exists.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DownloadTaskModelImpl> create(MembersInjector<DownloadTaskModelImpl> membersInjector) {
        return new DownloadTaskModelImplFactory(membersInjector);
    }
}
