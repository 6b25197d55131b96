/*
 * Generic Dagger members injector shared by every BasePresenterImpl, whatever its view and model
 * types. It is built through create with the supertype injector and the account model provider.
 * Each injectMembers call fills BasePresenter's fields first and then accountInfoModel.
 */
package com.evsatix.player.base.presenter.impl;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.AccountInfoModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BasePresenterImpl's fields: first those of BasePresenter, then accountInfoModel.
 */
public final class BasePresenterImplMembersInjector<V extends BaseView, M> implements MembersInjector<BasePresenterImpl<V, M>> {
    private final MembersInjector<BasePresenter<V, M>> supertypeInjector;
    private final Provider<AccountInfoModelImpl> accountInfoModelProvider;

    public BasePresenterImplMembersInjector(
            MembersInjector<BasePresenter<V, M>> supertypeInjector,
            Provider<AccountInfoModelImpl> accountInfoModelProvider) {
        // These asserts only take effect when assertions are enabled; without them a null provider
        // or injector is kept and fails on first use.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert accountInfoModelProvider != null;
        this.accountInfoModelProvider = accountInfoModelProvider;
    }

    @Override
    public void injectMembers(BasePresenterImpl<V, M> instance) {
        // Rejects null before delegating, so the supertype injector never gets a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Set on every call, so injecting the same presenter twice replaces the model with
        // whatever the provider gives next.
        instance.accountInfoModel = accountInfoModelProvider.get();
    }

    public static <V extends BaseView, M> MembersInjector<BasePresenterImpl<V, M>> create(
            MembersInjector<BasePresenter<V, M>> supertypeInjector,
            Provider<AccountInfoModelImpl> accountInfoModelProvider) {
        return new BasePresenterImplMembersInjector<V, M>(supertypeInjector, accountInfoModelProvider);
    }
}
