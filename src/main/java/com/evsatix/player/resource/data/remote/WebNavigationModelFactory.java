/*
 * Dagger factory for WebNavigationModelImpl. get builds a new instance through the public
 * constructor and runs the members injector on it before returning it, so each call returns a
 * separate, injected model.
 */
package com.evsatix.player.resource.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebNavigationModelFactory implements Factory<WebNavigationModelImpl> {
    private final MembersInjector<WebNavigationModelImpl> webNavigationModelImplMembersInjector;

    public WebNavigationModelFactory(MembersInjector<WebNavigationModelImpl> webNavigationModelImplMembersInjector) {
        // This check runs only when Java assertions are enabled.
        assert webNavigationModelImplMembersInjector != null;
        this.webNavigationModelImplMembersInjector = webNavigationModelImplMembersInjector;
    }

    @Override
    public WebNavigationModelImpl get() {
        WebNavigationModelImpl instance = new WebNavigationModelImpl();
        // Injection runs before the instance is handed out, so injected fields are already set
        // when callers first use it.
        webNavigationModelImplMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WebNavigationModelImpl> create(MembersInjector<WebNavigationModelImpl> webNavigationModelImplMembersInjector) {
        return new WebNavigationModelFactory(webNavigationModelImplMembersInjector);
    }
}
