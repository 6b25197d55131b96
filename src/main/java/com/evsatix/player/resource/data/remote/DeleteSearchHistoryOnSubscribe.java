/*
 * Wraps one history entry in an OnSubscribe so that it is deleted only when the Observable from
 * SearchModelImpl.deleteHistory is subscribed. Each subscription calls
 * SearchModelImpl.deleteHistoryOnce with the captured bean.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.bean.SearchHistroyBean;

import rx.Observable;
import rx.Subscriber;

final class DeleteSearchHistoryOnSubscribe implements Observable.OnSubscribe<Long> {

    /**
     * Captured once at creation, so every subscription deletes this same entry.
     */
    private final SearchHistroyBean bean;

    private DeleteSearchHistoryOnSubscribe(SearchHistroyBean bean) {
        this.bean = bean;
    }

    public static Observable.OnSubscribe<Long> create(SearchHistroyBean bean) {
        return new DeleteSearchHistoryOnSubscribe(bean);
    }

    private static Observable.OnSubscribe<Long> createLazy(final SearchHistroyBean bean) {
        return new DeleteSearchHistoryOnSubscribe(bean);
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        SearchModelImpl.deleteHistoryOnce(bean,subscriber);
    }
}
