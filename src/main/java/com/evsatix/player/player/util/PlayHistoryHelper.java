package com.evsatix.player.player.util;

import com.evsatix.player.common.AppExecutors;
import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;
import com.evsatix.player.player.models.db.history.PlayHistoryDao;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Writes and reads the play history (table play_video_history). Saves run in the background.
 */
public class PlayHistoryHelper {

    /**
     * One play, as the player reports it; positions and durations in ms, playDate in seconds.
     */
    public static void save(String playUri, long totalTime, long seekTime, int videoSdHd, int playMode, int playType,
                            long playDate, String fileName, String playImgUrl, String playFileId) {
        PlayHistoryEntity entity = new PlayHistoryEntity();
        entity.playUri = playUri;
        entity.totalTime = totalTime;
        entity.seekTime = seekTime;
        entity.videoSdHd = videoSdHd;
        entity.playMode = playMode;
        entity.playType = playType;
        entity.playDate = playDate;
        entity.fileName = fileName;
        entity.playImgUrl = playImgUrl;
        entity.playFileId = playFileId;
        save(entity);
    }

    public static void save(PlayHistoryEntity entity) {
        Observable.create(HistoryOnSubscribe.create(entity))
                .subscribeOn(Schedulers.from(AppExecutors.getExecutor()))
                .subscribe(new HistoryListSubscriber());
    }

    /**
     * The whole history, newest first, read when subscribed.
     */
    public static Observable<List<PlayHistoryEntity>> loadHistory() {
        return Observable.create(HistoryOnSubscribe.create(null));
    }

    /**
     * Saves the entity, if any, then hands on the whole history.
     */
    static void subscribePlayHistory(PlayHistoryEntity entity, Subscriber<? super List<PlayHistoryEntity>> subscriber) {
        try {
            if (entity != null) {
                PlayHistoryDao.getInstance().save(entity);
            }
            subscriber.onNext(PlayHistoryDao.getInstance().queryAll());
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    public static void clearHistory() {
        PlayHistoryDao.getInstance().deleteAll();
    }

    public static void delete(String id) {
        PlayHistoryDao.getInstance().delete(id);
    }
}
