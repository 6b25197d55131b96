/*
 * Supplies a new MoveModelImpl on each get call: the no-argument constructor builds it, then the
 * held members injector fills its injected fields before it is returned.
 */
package com.evsatix.player.player.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MoveModelImplFactory implements Factory<MoveModelImpl> {
    private final MembersInjector<MoveModelImpl> membersInjector;

    public MoveModelImplFactory(MembersInjector<MoveModelImpl> membersInjector) {
        // The assert runs only when assertions are enabled, so otherwise a null injector shows up
        // first in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MoveModelImpl get() {
        MoveModelImpl instance = new MoveModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MoveModelImpl> create(MembersInjector<MoveModelImpl> membersInjector) {
        return new MoveModelImplFactory(membersInjector);
    }
}
