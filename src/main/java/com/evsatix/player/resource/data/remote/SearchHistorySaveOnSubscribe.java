/*
 * Defers inserting one history bean until subscription. Both SearchModelImpl.saveHistory and
 * SearchHistoryModelImpl.insertHistory create this class. Each subscription calls
 * SearchModelImpl.saveHistoryNow, so subscribing twice inserts the bean twice.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.bean.SearchHistroyBean;

import rx.Observable;
import rx.Subscriber;

final class SearchHistorySaveOnSubscribe implements Observable.OnSubscribe<Long> {

    private final SearchHistroyBean bean;

    private SearchHistorySaveOnSubscribe(SearchHistroyBean bean) {
        this.bean = bean;
    }

    public static Observable.OnSubscribe<Long> create(SearchHistroyBean bean) {
        return new SearchHistorySaveOnSubscribe(bean);
    }

    private static Observable.OnSubscribe<Long> createLazy(final SearchHistroyBean bean) {
        return new SearchHistorySaveOnSubscribe(bean);
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        SearchModelImpl.saveHistoryNow(bean,subscriber);
    }
}
