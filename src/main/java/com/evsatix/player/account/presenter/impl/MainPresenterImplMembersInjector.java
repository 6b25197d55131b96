/*
 * Completes a constructed MainPresenterImpl: injectMembers first hands it to the injector for its
 * BasePresenter type, then sets accountInfoModel from a provider. Both collaborators are fixed at
 * creation and reused for every instance injected.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.MainModelImpl;
import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.AccountInfoModelImpl;
import com.evsatix.player.player.views.AppVersionView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainPresenterImpl's fields: first those of BasePresenter, then accountInfoModel.
 */
public final class MainPresenterImplMembersInjector implements MembersInjector<MainPresenterImpl> {
    private final MembersInjector<BasePresenter<AppVersionView, MainModelImpl>> supertypeInjector;
    private final Provider<AccountInfoModelImpl> accountInfoModelProvider;

    public MainPresenterImplMembersInjector(
            MembersInjector<BasePresenter<AppVersionView, MainModelImpl>> supertypeInjector,
            Provider<AccountInfoModelImpl> accountInfoModelProvider) {
        // With assertions disabled these checks are skipped and a null collaborator fails later,
        // inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert accountInfoModelProvider != null;
        this.accountInfoModelProvider = accountInfoModelProvider;
    }

    @Override
    public void injectMembers(MainPresenterImpl instance) {
        // Fails fast with a clear message instead of letting the supertype injector or the field
        // write hit null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before the subclass field, so by the time accountInfoModel
        // is set, BasePresenter's injected state is already in place.
        supertypeInjector.injectMembers(instance);
        // The provider is asked once per injected instance; whether presenters share one
        // AccountInfoModelImpl depends on that provider.
        instance.accountInfoModel = accountInfoModelProvider.get();
    }

    /**
     * Static creation method that matches the constructor.
     */
    public static MembersInjector<MainPresenterImpl> create(
            MembersInjector<BasePresenter<AppVersionView, MainModelImpl>> supertypeInjector,
            Provider<AccountInfoModelImpl> accountInfoModelProvider) {
        return new MainPresenterImplMembersInjector(supertypeInjector, accountInfoModelProvider);
    }
}
