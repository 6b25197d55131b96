/*
 * Adapts a PlayHistoryEntity into an RxJava OnSubscribe. It is built only through create, and on
 * each subscription it passes the entity and the new subscriber to
 * PlayHistoryHelper.subscribePlayHistory.
 */
package com.evsatix.player.player.util;

import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;

import rx.Observable;
import rx.Subscriber;

final class HistoryOnSubscribe implements Observable.OnSubscribe {
    private final PlayHistoryEntity entity;

    private HistoryOnSubscribe(PlayHistoryEntity playHistoryEntity) {
        entity = playHistoryEntity;
    }

    @Override
    public void call(Object s) {
        PlayHistoryHelper.subscribePlayHistory(entity, (Subscriber) s);
    }

    public static Observable.OnSubscribe create(PlayHistoryEntity entity) {
        return new HistoryOnSubscribe(entity);
    }
}
