/*
 * Supplies Dagger with UserResourceModelImpl objects. get() calls the no-argument constructor and
 * then hands the new object to the members injector, so each call returns a separate, fully
 * injected instance. create is a static shorthand for the constructor.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a new UserResourceModelImpl on every get().
 */
public final class UserResourceModelImplFactory implements Factory<UserResourceModelImpl> {
    private final MembersInjector<UserResourceModelImpl> userResourceModelImplMembersInjector;

    public UserResourceModelImplFactory(MembersInjector<UserResourceModelImpl> userResourceModelImplMembersInjector) {
        // The assert checks only when the JVM runs with assertions enabled; otherwise a null
        // injector shows up only when get() calls it.
        assert userResourceModelImplMembersInjector != null;
        this.userResourceModelImplMembersInjector = userResourceModelImplMembersInjector;
    }

    @Override
    public UserResourceModelImpl get() {
        UserResourceModelImpl instance = new UserResourceModelImpl();
        // Injection runs after the constructor returns, so the constructor cannot use injected
        // fields.
        userResourceModelImplMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserResourceModelImpl> create(MembersInjector<UserResourceModelImpl> userResourceModelImplMembersInjector) {
        return new UserResourceModelImplFactory(userResourceModelImplMembersInjector);
    }
}
