/*
 * Dagger factory for LocalResourceModelImpl. get builds a new instance through the public
 * constructor and applies the members injector before returning it, so each call yields a
 * separate, injected model.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LocalResourceModelFactory implements Factory<LocalResourceModelImpl> {
    private final MembersInjector<LocalResourceModelImpl> localResourceModelImplMembersInjector;

    public LocalResourceModelFactory(MembersInjector<LocalResourceModelImpl> localResourceModelImplMembersInjector) {
        // This check runs only when Java assertions are enabled.
        assert localResourceModelImplMembersInjector != null;
        this.localResourceModelImplMembersInjector = localResourceModelImplMembersInjector;
    }

    @Override
    public LocalResourceModelImpl get() {
        LocalResourceModelImpl instance = new LocalResourceModelImpl();
        // Injection runs before the instance is handed out, so injected fields are already set
        // when callers first use it.
        localResourceModelImplMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LocalResourceModelImpl> create(MembersInjector<LocalResourceModelImpl> localResourceModelImplMembersInjector) {
        return new LocalResourceModelFactory(localResourceModelImplMembersInjector);
    }
}
