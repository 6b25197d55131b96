/*
 * Implements the injection Factory contract for the feedback presenter: both collaborators are set
 * once in the constructor, and each get turns them into a new, injected presenter.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.FeedBackModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FeedBackPresenterImpl from its model, then runs member injection on it.
 */
public final class FeedBackPresenterImplFactory implements Factory<FeedBackPresenterImpl> {
    private final MembersInjector<FeedBackPresenterImpl> membersInjector;
    private final Provider<FeedBackModelImpl> modelProvider;

    public FeedBackPresenterImplFactory(MembersInjector<FeedBackPresenterImpl> membersInjector, Provider<FeedBackModelImpl> modelProvider) {
        // These asserts only run with assertions enabled; with them off, a null collaborator is
        // kept and breaks the first get call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedBackPresenterImpl get() {
        // No caching here: every get makes a new presenter around whatever model the provider
        // hands out for this call.
        FeedBackPresenterImpl instance = new FeedBackPresenterImpl(modelProvider.get());
        // Members are injected only after the constructor has run, since the constructor takes
        // just the model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static Factory<FeedBackPresenterImpl> create(MembersInjector<FeedBackPresenterImpl> membersInjector, Provider<FeedBackModelImpl> modelProvider) {
        return new FeedBackPresenterImplFactory(membersInjector, modelProvider);
    }
}
