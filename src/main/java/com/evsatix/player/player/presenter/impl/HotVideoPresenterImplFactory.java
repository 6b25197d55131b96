/*
 * Dagger's factory for the hot video feed presenter: every get() call constructs a new instance
 * from the provided model and only then fills its fields. The follow model stays null between
 * those two steps, so followUser must not be reached before get() returns.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.player.models.impl.UserSpaceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HotVideoPresenterImpl from its model, then runs member injection on it.
 */
public final class HotVideoPresenterImplFactory implements Factory<HotVideoPresenterImpl> {
    private final MembersInjector<HotVideoPresenterImpl> membersInjector;
    private final Provider<UserSpaceManager> modelProvider;

    public HotVideoPresenterImplFactory(MembersInjector<HotVideoPresenterImpl> membersInjector, Provider<UserSpaceManager> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public HotVideoPresenterImpl get() {
        HotVideoPresenterImpl instance = new HotVideoPresenterImpl(modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * A static entry point that only wraps the constructor, so the same null asserts apply.
     */
    public static Factory<HotVideoPresenterImpl> create(MembersInjector<HotVideoPresenterImpl> membersInjector, Provider<UserSpaceManager> modelProvider) {
        return new HotVideoPresenterImplFactory(membersInjector, modelProvider);
    }
}
