package com.evsatix.player.player.scan.callback;

import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

/**
 * Answers of VideoScanner.scan, all on the main thread.
 */
public interface ScanCallback {

    void onStart();

    /**
     * The top of the home tab: the playlists and the videos in no playlist.
     */
    void onScanned(List<PlayFolder> folders);

    void onError(Throwable e);
}
