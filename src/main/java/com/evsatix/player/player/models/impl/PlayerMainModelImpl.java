package com.evsatix.player.player.models.impl;

import com.evsatix.player.player.models.db.entity.PlayFolder;

import javax.inject.Inject;

/**
 * Writes the play position of the folder being played back to the home tab's stored folders.
 */
public class PlayerMainModelImpl {

    private final FolderModel folderModel = new FolderModel();

    @Inject
    public PlayerMainModelImpl() {
    }

    public void updatePlayFolder(PlayFolder folder) {
        folderModel.updateFolder(folder);
    }

    /**
     * A video played from inside a play folder; it is stored in the same place.
     */
    public void updateSharePlayFolder(PlayFolder folder) {
        folderModel.updateFolder(folder);
    }
}
