/*
 * Fills the injected fields of a VideoListModelImpl: first those FolderModel declares, through the
 * supertype injector, then videoModel from its provider. This order completes the superclass part
 * before the subclass field is set.
 */
package com.evsatix.player.player.models.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListModelImplMembersInjector implements MembersInjector<VideoListModelImpl> {
    private final MembersInjector<FolderModel> supertypeInjector;
    private final Provider<VideoModelImpl> videoModelProvider;

    public VideoListModelImplMembersInjector(MembersInjector<FolderModel> supertypeInjector,
            Provider<VideoModelImpl> videoModelProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert videoModelProvider != null;
        this.videoModelProvider = videoModelProvider;
    }

    @Override
    public void injectMembers(VideoListModelImpl instance) {
        // A null target is rejected with a NullPointerException before either injector is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The provider is asked again for each instance injected.
        instance.videoModel = videoModelProvider.get();
    }

    public static MembersInjector<VideoListModelImpl> create(MembersInjector<FolderModel> supertypeInjector,
            Provider<VideoModelImpl> videoModelProvider) {
        return new VideoListModelImplMembersInjector(supertypeInjector, videoModelProvider);
    }
}
