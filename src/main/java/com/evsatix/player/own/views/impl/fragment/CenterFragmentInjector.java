/*
 * Supplies dependency injection for CenterFragment by chaining a supertype injector with one
 * provider-backed field, both held in final fields set once in the constructor. create is a static
 * factory that does the same as the constructor.
 */
package com.evsatix.player.own.views.impl.fragment;

import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.own.presenter.CenterContract;
import com.evsatix.player.own.presenter.impl.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects CenterFragment: the base fragment's members first, then the presenter field.
 */
public final class CenterFragmentInjector implements MembersInjector<CenterFragment> {
    private final MembersInjector<BaseFragment<CenterContract>> baseMembersInjector;
    private final Provider<CenterPresenter> presenterProvider;

    public CenterFragmentInjector(
            MembersInjector<BaseFragment<CenterContract>> baseMembersInjector,
            Provider<CenterPresenter> presenterProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and only fails later, during injection.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CenterFragment instance) {
        // A null fragment is rejected before either injector runs, so no instance is left half
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        // The provider is asked again on each call, so whether fragments share one presenter
        // depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<CenterFragment> create(
            MembersInjector<BaseFragment<CenterContract>> baseMembersInjector,
            Provider<CenterPresenter> presenterProvider) {
        return new CenterFragmentInjector(baseMembersInjector, presenterProvider);
    }
}
