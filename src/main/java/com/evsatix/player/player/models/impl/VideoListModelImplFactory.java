/*
 * Hands out a new VideoListModelImpl on every get call; the injector passed in fills its
 * videoModel field and whatever FolderModel's injector covers, after the no-argument constructor
 * has run.
 */
package com.evsatix.player.player.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoListModelImplFactory implements Factory<VideoListModelImpl> {
    private final MembersInjector<VideoListModelImpl> membersInjector;

    public VideoListModelImplFactory(MembersInjector<VideoListModelImpl> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public VideoListModelImpl get() {
        VideoListModelImpl instance = new VideoListModelImpl();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<VideoListModelImpl> create(MembersInjector<VideoListModelImpl> membersInjector) {
        return new VideoListModelImplFactory(membersInjector);
    }
}
