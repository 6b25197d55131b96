/*
 * Creates a new VideoModelImpl for each get call and passes it through the members injector before
 * returning it; create wraps the constructor as a static call.
 */
package com.evsatix.player.player.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoModelImplFactory implements Factory<VideoModelImpl> {
    private final MembersInjector<VideoModelImpl> membersInjector;

    public VideoModelImplFactory(MembersInjector<VideoModelImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public VideoModelImpl get() {
        VideoModelImpl instance = new VideoModelImpl();
        // Runs after the constructor, so injected fields are set only from here on.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<VideoModelImpl> create(MembersInjector<VideoModelImpl> membersInjector) {
        return new VideoModelImplFactory(membersInjector);
    }
}
