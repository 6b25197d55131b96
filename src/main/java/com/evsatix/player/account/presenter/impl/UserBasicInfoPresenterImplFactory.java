/*
 * Implements the injection Factory contract for the basic-info presenter: it keeps a model
 * provider and a members injector, and every get call creates a presenter from the model and
 * injects it before returning.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.UserBasicInfoModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserBasicInfoPresenterImpl from its model, then runs member injection on it.
 */
public final class UserBasicInfoPresenterImplFactory implements Factory<UserBasicInfoPresenterImpl> {
    private final MembersInjector<UserBasicInfoPresenterImpl> membersInjector;
    private final Provider<UserBasicInfoModelImpl> modelProvider;

    public UserBasicInfoPresenterImplFactory(MembersInjector<UserBasicInfoPresenterImpl> membersInjector, Provider<UserBasicInfoModelImpl> modelProvider) {
        // These checks apply only when assertions are enabled; otherwise a null collaborator fails
        // later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserBasicInfoPresenterImpl get() {
        // Each call yields a new presenter built around the model the provider supplies now.
        UserBasicInfoPresenterImpl instance = new UserBasicInfoPresenterImpl(modelProvider.get());
        // Injection must wait until the presenter exists, because the constructor accepts only the
        // model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static factory method with the same effect as the constructor.
     */
    public static Factory<UserBasicInfoPresenterImpl> create(MembersInjector<UserBasicInfoPresenterImpl> membersInjector, Provider<UserBasicInfoModelImpl> modelProvider) {
        return new UserBasicInfoPresenterImplFactory(membersInjector, modelProvider);
    }
}
