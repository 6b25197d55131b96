/*
 * Adapts clearing all search history to an RxJava 1 OnSubscribe. One shared, stateless instance
 * hands each subscriber to SearchModelImpl.clearHistoryNow, which clears the DAO and then signals
 * the subscriber.
 */
package com.evsatix.player.resource.data.remote;

import rx.Observable;
import rx.Subscriber;

final class ClearSearchHistoryOnSubscribe implements Observable.OnSubscribe<Long> {

    private static final ClearSearchHistoryOnSubscribe INSTANCE = new ClearSearchHistoryOnSubscribe();

    private ClearSearchHistoryOnSubscribe() {}

    public static Observable.OnSubscribe<Long> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        SearchModelImpl.clearHistoryNow(subscriber);
    }
}
