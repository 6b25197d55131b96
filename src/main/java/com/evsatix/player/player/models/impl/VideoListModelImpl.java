package com.evsatix.player.player.models.impl;

import javax.inject.Inject;

/**
 * The stored folders under the name the presenters inject.
 */
public class VideoListModelImpl extends FolderModel {

    @Inject
    VideoModelImpl videoModel;

    @Inject
    public VideoListModelImpl() {
    }
}
