/*
 * Dagger members injector for the search result activity: it first runs the injector for the base
 * activity type, then fills searchController from the provider.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.resource.presenter.SearchHistoryPresenter;
import com.evsatix.player.resource.presenter2.SearchController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivityInjector implements MembersInjector<SearchResultActivity> {
    private final MembersInjector<BaseActivity<SearchHistoryPresenter>> membersInjector;
    private final Provider<SearchController> provider;

    public SearchResultActivityInjector(MembersInjector<BaseActivity<SearchHistoryPresenter>> membersInjector, Provider<SearchController> provider) {
        // Both dependencies are required, but the asserts only fire when Java assertions are
        // enabled, so a null can otherwise reach injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public void injectMembers(SearchResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields are injected before searchController, so whatever the base injector sets
            // is already in place when the controller is assigned.
            this.membersInjector.injectMembers(instance);
            instance.searchController = this.provider.get();

        }
    }

    public static MembersInjector<SearchResultActivity> create(MembersInjector<BaseActivity<SearchHistoryPresenter>> membersInjector, Provider<SearchController> provider) {
        return new SearchResultActivityInjector(membersInjector, provider);
    }

}
