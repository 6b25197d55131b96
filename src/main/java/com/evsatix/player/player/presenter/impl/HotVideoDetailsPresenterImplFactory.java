/*
 * Dagger's factory for the hot video details presenter: each get() call builds a new instance, so
 * nothing is shared between callers. Injection must follow construction, because the constructor
 * sets only the model and the injected fields stay null until injectMembers runs.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.player.models.impl.UserSpaceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HotVideoDetailsPresenterImpl from its model, then runs member injection on it.
 */
public final class HotVideoDetailsPresenterImplFactory implements Factory<HotVideoDetailsPresenterImpl> {
    private final MembersInjector<HotVideoDetailsPresenterImpl> membersInjector;
    private final Provider<UserSpaceManager> modelProvider;

    public HotVideoDetailsPresenterImplFactory(MembersInjector<HotVideoDetailsPresenterImpl> membersInjector, Provider<UserSpaceManager> modelProvider) {
        // These asserts fire only when the JVM runs with assertions enabled; otherwise a null
        // provider is stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public HotVideoDetailsPresenterImpl get() {
        HotVideoDetailsPresenterImpl instance = new HotVideoDetailsPresenterImpl(modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HotVideoDetailsPresenterImpl> create(MembersInjector<HotVideoDetailsPresenterImpl> membersInjector, Provider<UserSpaceManager> modelProvider) {
        return new HotVideoDetailsPresenterImplFactory(membersInjector, modelProvider);
    }
}
