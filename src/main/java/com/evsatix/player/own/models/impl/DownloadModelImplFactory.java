/*
 * Supplies DownloadModelImpl objects. Each get() makes a new one and applies the members injector,
 * but every such object works against the same DownloadManager instance.
 */
package com.evsatix.player.own.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a DownloadModelImpl and fills its injected members before handing it out.
 */
public final class DownloadModelImplFactory implements Factory<DownloadModelImpl> {
    private final MembersInjector<DownloadModelImpl> membersInjector;

    public DownloadModelImplFactory(MembersInjector<DownloadModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DownloadModelImpl get() {
        // Built with the no-argument constructor, because the model holds no state of its own.
        DownloadModelImpl instance = new DownloadModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DownloadModelImpl> create(MembersInjector<DownloadModelImpl> membersInjector) {
        return new DownloadModelImplFactory(membersInjector);
    }
}
