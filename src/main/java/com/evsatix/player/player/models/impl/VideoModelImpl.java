package com.evsatix.player.player.models.impl;

import javax.inject.Inject;

/**
 * Model of the video screens; the play-list detail presenter holds it as its base model.
 */
public class VideoModelImpl {

    @Inject
    public VideoModelImpl() {
    }
}
