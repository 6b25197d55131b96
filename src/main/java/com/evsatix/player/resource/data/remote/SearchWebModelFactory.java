/*
 * Builds SearchWebModelImpl objects for Dagger. Each get() call makes a new instance through
 * createModel, which fills its injected fields with the given members injector before handing it
 * out.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchWebModelFactory implements Factory<SearchWebModelImpl> {
    @Override
    public SearchWebModelImpl get() {
        return createModel();
    }

    private final MembersInjector<SearchWebModelImpl> membersInjector;

    public SearchWebModelFactory(MembersInjector<SearchWebModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public SearchWebModelImpl createModel() {
        final SearchWebModelImpl model = new SearchWebModelImpl();
        // Fields are injected only after the constructor has run, so the constructor cannot use
        // them yet.
        membersInjector.injectMembers(model);
        return model;
    }

    public static Factory<SearchWebModelImpl> create(MembersInjector<SearchWebModelImpl> membersInjector) {
        return new SearchWebModelFactory(membersInjector);
    }


}
