/*
 * Dagger factory for PageResourceModelAltImpl, which it names by its full package path. get
 * constructs a new instance and injects its members before returning it. The static create wraps a
 * members injector in a new factory.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PageResourceModelFactory implements Factory<com.evsatix.player.resource.data.remote.PageResourceModelAltImpl> {
    private final MembersInjector<com.evsatix.player.resource.data.remote.PageResourceModelAltImpl> pageResourceModelAltImplMembersInjector;

    public PageResourceModelFactory(MembersInjector<com.evsatix.player.resource.data.remote.PageResourceModelAltImpl> pageResourceModelAltImplMembersInjector) {
        // Checked only when Java assertions are enabled; otherwise a null injector fails later,
        // inside get.
        assert pageResourceModelAltImplMembersInjector != null;
        this.pageResourceModelAltImplMembersInjector = pageResourceModelAltImplMembersInjector;
    }

    @Override
    public com.evsatix.player.resource.data.remote.PageResourceModelAltImpl get() {
        com.evsatix.player.resource.data.remote.PageResourceModelAltImpl instance = new com.evsatix.player.resource.data.remote.PageResourceModelAltImpl();
        pageResourceModelAltImplMembersInjector.injectMembers(instance);
        // Each call to get returns a separate instance, because this factory keeps none.
        return instance;
    }

    public static Factory<com.evsatix.player.resource.data.remote.PageResourceModelAltImpl> create(MembersInjector<com.evsatix.player.resource.data.remote.PageResourceModelAltImpl> pageResourceModelAltImplMembersInjector) {
        return new PageResourceModelFactory(pageResourceModelAltImplMembersInjector);
    }
}
