/*
 * Records a per-file video type, the int returned by MediaDetector.a, in VideoTypeDao, either for
 * every external video in MediaStore or for a single path. run walks the MediaStore rows, reuses
 * stored types where possible, and saves the whole batch at the end unless running has been
 * cleared. detectAsync handles one path off the caller's thread through an Observable built from
 * PathOnSubscribe, which calls detectAndNotify and then detectVideoType. Both run and detectAsync
 * first require the storage write permission.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.kingzonetech.stereomediadetector.MediaDetector;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.common.AppExecutors;
import com.evsatix.player.player.models.db.entity.VideoTypeEntity;
import com.evsatix.player.player.models.db.history.VideoTypeDao;
import com.evsatix.player.player.scan.media.MediaScanHelper;
import com.evsatix.player.utils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class VideoTypeDetectThread extends Thread {
    public Context context;
    /**
     * When this is false, logDebug drops all output, including the exception message from run.
     */
    public boolean debug = false;
    /**
     * It is volatile so that clearing it from another thread stops the scan loop and skips the
     * final save.
     */
    public volatile boolean running = true;

    /**
     * Does a linear search by exact path and returns -1 when the path is absent. It is called once
     * per scanned file, so the work grows with files times stored entries.
     */
    protected int indexOfPath(List<VideoTypeEntity> list, String path) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    public void logDebug(String tag, String msg) {
        if (this.debug) {
            Log.d(tag, msg);
        }
    }

    public VideoTypeDetectThread(Context context) {
        this.context = context;
    }

    /**
     * Does nothing for a null or empty path, or without the storage write permission. Otherwise it
     * subscribes with no callbacks on the shared executor, so the result is only persisted.
     */
    public static void detectAsync(String filePath) {
        if (filePath == null || filePath.isEmpty() || !PermissionUtils.hasPermission(PlayerApplication.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        createDetectObservable(filePath).subscribeOn(Schedulers.from(AppExecutors.getExecutor())).subscribe();
    }

    /**
     * Emits a single Long holding the type for path and then completes; observeOn moves delivery
     * to the shared executor.
     */
    protected static Observable<Long> createDetectObservable(String path) {
        return Observable.create(PathOnSubscribe.create(path)).observeOn(Schedulers.from(AppExecutors.getExecutor()));
    }

    @Override
    public void run() {
        if (PermissionUtils.hasPermission(PlayerApplication.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Cursor cursorQuery = null;
            try {
                ArrayList detected = new ArrayList();
                List<VideoTypeEntity> savedEntities = VideoTypeDao.getInstance().loadAll();
                if (savedEntities != null) {
                    logDebug("xixi", "videoListTemp.size() " + savedEntities.size());
                }
                // Rows come sorted by _data, the file path, in ascending order; a null cursor
                // skips the scan and the save.
                cursorQuery = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaScanHelper.VIDEO_PROJECTION, null, null, "_data asc");
                if (cursorQuery != null) {
                    MediaDetector mediaDetector = new MediaDetector(this.context);
                    long startTime = System.currentTimeMillis();
                    logDebug("xixi", "DetectThread startTime: " + startTime);
                    // running is checked before each row, so clearing it stops the scan after the
                    // current file.
                    while (cursorQuery.moveToNext() && this.running) {
                        String path = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_data"));
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            // Rows whose path is empty, or is not an existing regular file, are
                            // left out of the batch.
                            if (file.isFile() && file.exists()) {
                                long size = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("_size"));
                                VideoTypeEntity videoTypeEntity = new VideoTypeEntity();
                                int videoType = -1;
                                // With nothing stored, every file is detected. Otherwise a stored
                                // entry keeps its id and type, and only a negative stored type or
                                // an unknown path triggers detection; for example, a stored 2 is
                                // reused while a stored -1 is detected again.
                                if (savedEntities == null || savedEntities.size() <= 0) {
                                    logDebug("xixi", "detectVideo url:" + path);
                                    long detectStart = System.currentTimeMillis();
                                    videoType = mediaDetector.a(path, null);
                                    long detectEnd = System.currentTimeMillis();
                                    logDebug("xixi", "ok ret:" + videoType + " endTime1:" + detectEnd + " endTime1 -startTime1 " + (detectEnd - detectStart));
                                } else {
                                    logDebug("xixi", "videoListTemp!=null: videoListTemp.size()" + savedEntities.size());
                                    int savedIndex = indexOfPath(savedEntities, path);
                                    logDebug("xixi", "detectVideo i :" + savedIndex);
                                    if (savedIndex >= 0) {
                                        videoTypeEntity.setId(savedEntities.get(savedIndex).getId());
                                        int savedType = savedEntities.get(savedIndex).type;
                                        if (savedType < 0) {
                                            logDebug("xixi", "detectVideo 2 url:" + path);
                                            long detectStart = System.currentTimeMillis();
                                            savedType = mediaDetector.a(path, null);
                                            long detectEnd = System.currentTimeMillis();
                                            logDebug("xixi", "ok 2 ret:" + savedType + " endTime1:" + detectEnd + " endTime1 -startTime1 " + (detectEnd - detectStart));
                                        }
                                        videoType = savedType;
                                    } else {
                                        logDebug("xixi", "detectVideo 3 url:" + path);
                                        long detectStart = System.currentTimeMillis();
                                        videoType = mediaDetector.a(path, null);
                                        long detectEnd = System.currentTimeMillis();
                                        logDebug("xixi", "ok 3 ret:" + videoType + " endTime1:" + detectEnd + " endTime1 -startTime1 " + (detectEnd - detectStart));
                                    }
                                }
                                videoTypeEntity.type = videoType;
                                // The size comes from the MediaStore _size column, not from the
                                // file itself.
                                videoTypeEntity.size = size;
                                videoTypeEntity.path = path;
                                // Only scanned files enter the batch, so stored entries with no
                                // matching row are not included.
                                detected.add(videoTypeEntity);
                            }
                        }
                    }
                    long endTime = System.currentTimeMillis();
                    logDebug("xixi", "DetectThread ok endTime: " + endTime + " endTime -startTime " + (endTime - startTime));
                    logDebug("xixi", "videoModelList.size() " + detected.size());
                    // Nothing is written when no file qualified or when running was cleared
                    // mid-scan, so a stopped scan never saves a partial batch.
                    if (detected.size() > 0 && this.running) {
                        VideoTypeDao.getInstance().saveAll(detected);
                    }
                }
            } catch (Exception e) {
                // Any failure ends the scan without saving, and its message is logged only in
                // debug mode.
                logDebug("xixi", "DetectThread " + e.getMessage());
            } finally {
                // The cursor is closed on every path, including after an exception.
                if (cursorQuery != null) {
                    cursorQuery.close();
                }
            }
            if (this.debug) {
            }
        }
    }

    /**
     * Emits the type widened to long, then completes. Any exception here, including one from the
     * subscriber's callbacks, is only printed, and onError is never called.
     */
    static void detectAndNotify(String path, Subscriber s) {
        try {
            s.onNext((long) detectVideoType(path));
            s.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when path is not a regular file or on any exception. Otherwise it detects the
     * type, saves path, current file length and type, reusing the id of any stored row for the
     * path, and returns the type.
     */
    protected static int detectVideoType(String path) {
        int videoType = -1;
        try {
            File file = new File(path);
            if (file != null && file.isFile()) {
                MediaDetector mediaDetector = new MediaDetector(PlayerApplication.getInstance());
                videoType = mediaDetector.a(path, null);
                VideoTypeEntity entityByPath = VideoTypeDao.getInstance().queryByPath(path);
                VideoTypeEntity videoTypeEntity = new VideoTypeEntity();
                videoTypeEntity.path = path;
                videoTypeEntity.size = file.length();
                videoTypeEntity.type = videoType;
                if (entityByPath != null) {
                    videoTypeEntity.setId(entityByPath.getId());
                }
                VideoTypeDao.getInstance().save(videoTypeEntity);
            }
        } catch (Exception e) {
            // getMessage can be null, which Log.d does not take, so it is logged as text.
            Log.d("xixi", String.valueOf(e.getMessage()));
        }
        return videoType;
    }
}
