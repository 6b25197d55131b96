/*
 * Callbacks for a search screen. They cover the request lifecycle (start, results, errors, empty
 * state) plus suggestion, hot search and history lists. getHistory is the one query method; it
 * lets a presenter read the history the view currently holds.
 */
package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.bean.SearchVideoBean;

import java.util.List;

public interface SearchView extends BaseView {

    void onSearchStart();

    void showError(String message);

    /**
     * isClear is a boxed Boolean, so a caller can pass null, and implementations see that value as
     * is.
     */
    void showResults(List<SearchVideoBean> bean, Boolean isClear);

    void showSuggestions(List<String> suggestions);

    void showHotSearch(List<SearchHotBean> bean);

    void showHistory(List<SearchHistroyBean> bean);

    void hideHistory();

    List<SearchHistroyBean> getHistory();

    void clearHistory();

    void showEmpty();

    void hideEmpty();


}
