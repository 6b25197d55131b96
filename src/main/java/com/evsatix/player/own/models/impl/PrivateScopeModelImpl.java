/*
 * Lists the videos stored as files in the app's internal files directory and keeps a play position
 * for each one. loadFolders scans that directory when the Observable is subscribed and wraps each
 * regular file in a PrivateScopeEntity inside a one-item PlayFolder. The entity's position is read
 * from a SharedPreferences file keyed by file path. savePlayPosition writes positions back under
 * the same keys, so a position saved by one method is the one the other method reads.
 */
package com.evsatix.player.own.models.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.evsatix.player.base.models.db.entity.MediaSource;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.own.models.db.entity.PrivateScopeEntity;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Description: videos in the private space: files under the app's private directory "private", one folder of type 1102 per video; play positions are saved by path
 */
public class PrivateScopeModelImpl {
    /**
     * Name of the preferences file that holds one long per video, keyed by its file path.
     */
    private static final String SP_POSITION = "private_scope_position";

    public static File getScopeDir() {
        return new File(PlayerContext.getAppContext().getFilesDir(), "private");
    }

    /**
     * The private folders whose parent is folderId; null gives the top level, where all of them
     * are.
     */
    public Observable<List<PlayFolder>> loadFolders(final String folderId) {
        // fromCallable delays the directory scan until subscription, so the file I/O runs on
        // whatever scheduler the subscriber picks.
        return Observable.fromCallable(new Callable<List<PlayFolder>>() {
            @Override
            public List<PlayFolder> call() {
                List<PlayFolder> folders = new ArrayList<>();
                File[] files = getScopeDir().listFiles();
                // listFiles returns null when the directory is missing or unreadable; that case
                // gives an empty list instead of an error.
                if (files == null) {
                    return folders;
                }
                // All files share one parent, so sorting by path orders them by name, e.g. a.mp4
                // before b.mp4.
                Arrays.sort(files);
                // The preferences are opened once, before the loop, instead of once per file.
                SharedPreferences positions = positions();
                for (File file : files) {
                    // Subdirectories are skipped, so only regular files become videos.
                    if (!file.isFile()) {
                        continue;
                    }
                    PrivateScopeEntity entity = new PrivateScopeEntity();
                    // The path is the id of both the entity and the folder and also the position
                    // key, so a renamed or moved file starts again at position 0.
                    entity.setId(file.getPath());
                    entity.setPath(file.getPath());
                    entity.setName(file.getName());
                    entity.setFileSize(file.length());
                    // If no position was saved under this path, the value is 0.
                    entity.setPlayPosition(positions.getLong(file.getPath(), 0));
                    PlayFolder folder = new PlayFolder();
                    folder.setId(file.getPath());
                    folder.setFolderName(file.getName());
                    folder.setFolderType(1102);
                    folder.setPath(file.getPath());
                    List<MediaSource> media = new ArrayList<>();
                    media.add(entity);
                    folder.setMediaList(media);
                    // Null-safe comparison: a null folderId matches only folders whose folder id
                    // is null; otherwise equals decides.
                    if (folderId == null ? folder.getFolderId() == null : folderId.equals(folder.getFolderId())) {
                        folders.add(folder);
                    }
                }
                return folders;
            }
        });
    }

    /**
     * Writes each media item's current position under its path and replaces any earlier value. The
     * folder's media list must not be null.
     */
    public void savePlayPosition(PlayFolder folder) {
        SharedPreferences.Editor editor = positions().edit();
        for (MediaSource media : folder.getMediaList()) {
            editor.putLong(media.getPath(), media.getPlayPosition());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so this
        // call does not wait for storage.
        editor.apply();
    }

    /**
     * Looks up the same named preferences each time it is called; Android returns one shared
     * instance per name within the process.
     */
    private SharedPreferences positions() {
        return PlayerContext.getAppContext().getSharedPreferences(SP_POSITION, Context.MODE_PRIVATE);
    }
}
