/*
 * Defers a history query until subscription, for SearchModelImpl.queryHistoryByKeyword. Each
 * subscription calls SearchModelImpl.queryHistoryByKeywordNow with the captured KeywordBean, which
 * emits the DAO's list and completes, or reports the failure through onError.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.bean.SearchHistroyBean;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class SearchKeywordQueryOnSubscribe implements Observable.OnSubscribe<List<SearchHistroyBean>> {

    /**
     * The text keyword given to queryHistoryByKeyword is not carried here, so this bean alone
     * defines the query.
     */
    private final KeywordBean keyword;

    private SearchKeywordQueryOnSubscribe(KeywordBean keyword) {
        this.keyword = keyword;
    }

    public static Observable.OnSubscribe<List<SearchHistroyBean>> create(KeywordBean keyword) {
        return new SearchKeywordQueryOnSubscribe(keyword);
    }

    private static Observable.OnSubscribe<List<SearchHistroyBean>> createLazy(final KeywordBean keyword) {
        return new SearchKeywordQueryOnSubscribe(keyword);
    }

    @Override
    public void call(Subscriber<? super List<SearchHistroyBean>> subscriber) {
        SearchModelImpl.queryHistoryByKeywordNow(keyword,subscriber);
    }
}
