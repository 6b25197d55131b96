/*
 * Defers a history query for one KeywordBean until subscription. SearchModelImpl.queryHistory
 * wraps this class in an Observable. Each subscription calls SearchModelImpl.queryHistoryNow,
 * which emits the DAO's list and completes, or sends onError.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.bean.SearchHistroyBean;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SearchHistoryQueryOnSubscribe implements Observable.OnSubscribe<List<SearchHistroyBean>> {

    /**
     * Captured once, so repeated subscriptions rerun the same query and may see different rows as
     * history changes.
     */
    private final KeywordBean keyword;

    private SearchHistoryQueryOnSubscribe(KeywordBean keyword) {
        this.keyword = keyword;
    }

    public static Observable.OnSubscribe<List<SearchHistroyBean>> create(KeywordBean keyword) {
        return new SearchHistoryQueryOnSubscribe(keyword);
    }

    private static Observable.OnSubscribe<List<SearchHistroyBean>> createLazy(final KeywordBean keyword) {
        return new SearchHistoryQueryOnSubscribe(keyword);
    }

    @Override
    public void call(Subscriber<? super List<SearchHistroyBean>> subscriber) {
        SearchModelImpl.queryHistoryNow(keyword,subscriber);
    }
}
