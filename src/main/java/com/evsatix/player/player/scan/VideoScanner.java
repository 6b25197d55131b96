/*
 * Keeps the stored video list in step with MediaStore and hands the top-level stored folders to a
 * ScanCallback. scan queues load on the shared executor and posts the result or the error to the
 * main thread. load is synchronized on the singleton. It runs syncVideos when forced or on the
 * first scan, then queries the folders with a null parent. syncVideos saves a type 1102 folder
 * holding one CacheVideoEntity for each readable path not yet stored, then deletes stored videos
 * whose path the query did not return.
 */
package com.evsatix.player.player.scan;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evsatix.player.common.AppExecutors;
import com.evsatix.player.player.models.db.dao.PlayFolderDao;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.scan.callback.ScanCallback;
import com.evsatix.player.player.scan.entity.CacheVideoEntity;
import com.evsatix.player.player.scan.media.MediaScanHelper;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the device's videos in MediaStore and keeps one stored video (type 1102) for each file,
 * so play positions and playlists survive between scans.
 */
public class VideoScanner {

    private static VideoScanner instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scanned;

    private VideoScanner() {
    }

    public static synchronized VideoScanner getInstance(Context context) {
        if (instance == null) {
            instance = new VideoScanner();
        }
        // Each call replaces the context with the application context, so a passed activity is not
        // held.
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * Runs in the background and answers on the main thread. Without force, MediaStore is read only
     * on the first scan of the process; the stored list is answered either way.
     */
    public void scan(final boolean force, final ScanCallback callback) {
        // onStart runs synchronously on the calling thread, before the work is queued.
        callback.onStart();
        AppExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<PlayFolder> folders = load(force);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onScanned(folders);
                        }
                    });
                } catch (final Exception e) {
                    // Any exception from load, including a missing column from
                    // getColumnIndexOrThrow, reaches onError instead of a result.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    synchronized List<PlayFolder> load(boolean force) {
        if (force || !scanned) {
            syncVideos();
            // Set only after syncVideos returns, so a scan that threw is retried by the next
            // unforced call.
            scanned = true;
        }
        return PlayFolderDao.getInstance().queryByParent(null);
    }

    private void syncVideos() {
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaScanHelper.VIDEO_PROJECTION, null, null, MediaStore.Video.Media.DATA + " asc");
        if (cursor == null) {
            // With no cursor, nothing is saved and the deletion pass is skipped, so stored videos
            // are kept.
            return;
        }
        PlayFolderDao dao = PlayFolderDao.getInstance();
        Set<String> paths = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Rows without a file on disk are left out, as the video-type scan does.
                if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
                    continue;
                }
                paths.add(path);
                // Videos already stored are left as they are; only new paths get a folder.
                if (dao.findByPath(path) == null) {
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    CacheVideoEntity video = new CacheVideoEntity();
                    video.setPath(path);
                    // A missing title falls back to the file name, for example a.mp4 for
                    // /sdcard/Movies/a.mp4.
                    video.setName(TextUtils.isEmpty(title) ? new File(path).getName() : title);
                    video.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                    PlayFolder folder = new PlayFolder();
                    folder.setFolderType(1102);
                    folder.setFolderName(video.getName());
                    folder.setPath(path);
                    folder.getMediaList().add(video);
                    dao.save(folder);
                }
            }
        } finally {
            cursor.close();
        }
        // Videos whose file has gone from MediaStore are dropped, with their place in playlists.
        for (PlayFolder folder : dao.queryVideos()) {
            if (!paths.contains(folder.getPath())) {
                dao.delete(folder.getId());
            }
        }
    }
}
