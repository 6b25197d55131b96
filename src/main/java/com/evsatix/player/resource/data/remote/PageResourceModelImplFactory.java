/*
 * Dagger factory: get() constructs a PageResourceModelImpl and runs the members injector on it
 * before returning it, so callers only receive injected instances.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a new PageResourceModelImpl on every get().
 */
public final class PageResourceModelImplFactory implements Factory<PageResourceModelImpl> {
    private final MembersInjector<PageResourceModelImpl> pageResourceModelImplMembersInjector;

    public PageResourceModelImplFactory(MembersInjector<PageResourceModelImpl> pageResourceModelImplMembersInjector) {
        // The null check is a Java assert and runs only when assertions are enabled.
        assert pageResourceModelImplMembersInjector != null;
        this.pageResourceModelImplMembersInjector = pageResourceModelImplMembersInjector;
    }

    @Override
    public PageResourceModelImpl get() {
        PageResourceModelImpl instance = new PageResourceModelImpl();
        // Injection must precede the return; without it the model's injected fields stay unset.
        pageResourceModelImplMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static Factory<PageResourceModelImpl> create(MembersInjector<PageResourceModelImpl> pageResourceModelImplMembersInjector) {
        return new PageResourceModelImplFactory(pageResourceModelImplMembersInjector);
    }
}
