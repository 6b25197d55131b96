/*
 * Dagger factory for SearchModelImpl. get creates a new instance through the injectable
 * constructor and runs the members injector on it before returning it, so each call gives a
 * separate, injected model.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchModelFactory implements Factory<SearchModelImpl> {
    private final MembersInjector<SearchModelImpl> searchModelImplMembersInjector;

    public SearchModelFactory(MembersInjector<SearchModelImpl> searchModelImplMembersInjector) {
        // Takes effect only when Java assertions are enabled.
        assert searchModelImplMembersInjector != null;
        this.searchModelImplMembersInjector = searchModelImplMembersInjector;
    }

    @Override
    public SearchModelImpl get() {
        SearchModelImpl instance = new SearchModelImpl();
        searchModelImplMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SearchModelImpl> create(MembersInjector<SearchModelImpl> searchModelImplMembersInjector) {
        return new SearchModelFactory(searchModelImplMembersInjector);
    }
}
