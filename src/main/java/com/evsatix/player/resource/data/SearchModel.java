/*
 * Contract that mixes a callback-based hot keyword fetch, given a CacheStore, with
 * Observable-based history operations that emit a Long or a list of entries.
 */
package com.evsatix.player.resource.data;

import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;

import java.util.List;

import rx.Observable;

/**
 * Hot keywords from the server and the local search history.
 */
public interface SearchModel {

    void fetchHotKeywords(ResultCallback<List<SearchHotBean>> callback, CacheStore cache);

    Observable<Long> saveHistory(SearchHistroyBean bean);

    Observable<List<SearchHistroyBean>> queryHistory(KeywordBean keyword);

    /**
     * Takes both a keyword string and a KeywordBean; how the two are combined is left to the
     * implementation.
     */
    Observable<List<SearchHistroyBean>> queryHistoryByKeyword(String keyword, KeywordBean keywordBean);

    Observable<Long> clearHistory();

    Observable<Long> deleteHistory(SearchHistroyBean bean);
}
