/*
 * Contract that stores one search history entry and emits a Long result.
 */
package com.evsatix.player.resource.data;

import com.evsatix.player.bean.SearchHistroyBean;

import rx.Observable;

public interface SearchHistoryModel {

    Observable<Long> insertHistory(SearchHistroyBean bean);
}
