package com.evsatix.player.player.models.impl;

import javax.inject.Inject;

/**
 * The stored folders the move screen chooses from and adds to.
 */
public class MoveModelImpl extends FolderModel {

    @Inject
    public MoveModelImpl() {
    }
}
