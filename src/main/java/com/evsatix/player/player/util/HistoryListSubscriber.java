/*
 * Receives lists of play history entries: onNext casts each emission to a List and passes it to
 * onHistoryLoaded, while completion and errors are ignored.
 */
package com.evsatix.player.player.util;

import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;

import java.util.List;

import rx.Subscriber;

final class HistoryListSubscriber extends Subscriber {
    HistoryListSubscriber() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    public void onHistoryLoaded(List<PlayHistoryEntity> list) {
    }

    @Override
    public void onNext(Object onNext) {
        onHistoryLoaded((List) onNext);
    }
}
