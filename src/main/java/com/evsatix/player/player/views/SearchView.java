/*
 * Declares how search results reach the view: a loading state, clearing, adding one
 * SearchVideoBean at a time, and an error with message and code.
 */
package com.evsatix.player.player.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SearchVideoBean;

/**
 * 搜索返回到View
 */
public interface SearchView extends BaseView {

    void showSearchLoading();

    void clearResults();

    void addResult(SearchVideoBean bean);

    void showError(String message, int code);
}
