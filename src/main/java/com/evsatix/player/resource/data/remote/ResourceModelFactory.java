/*
 * Supplies ResourceRemoteModel instances to Dagger by constructing one and passing it to the
 * stored MembersInjector. The static create method wraps an injector in this factory, and the
 * constructor asserts that the injector is non-null.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ResourceRemoteModel on every get().
 */
public final class ResourceModelFactory implements Factory<ResourceRemoteModel> {
    private final MembersInjector<ResourceRemoteModel> resourceRemoteModelMembersInjector;

    public ResourceModelFactory(MembersInjector<ResourceRemoteModel> resourceRemoteModelMembersInjector) {
        assert resourceRemoteModelMembersInjector != null;
        this.resourceRemoteModelMembersInjector = resourceRemoteModelMembersInjector;
    }

    @Override
    public ResourceRemoteModel get() {
        ResourceRemoteModel instance = new ResourceRemoteModel();
        // Field injection runs before the return, so get() hands out an instance whose injected
        // fields are already set.
        resourceRemoteModelMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ResourceRemoteModel> create(MembersInjector<ResourceRemoteModel> resourceRemoteModelMembersInjector) {
        return new ResourceModelFactory(resourceRemoteModelMembersInjector);
    }
}
