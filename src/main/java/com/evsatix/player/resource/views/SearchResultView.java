/*
 * Callbacks a search result presenter uses to show videos, errors, the empty state and the
 * searched keyword, plus refresh status and paging progress such as the page count and whether
 * more pages follow.
 */
package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SearchVideoBean;

import java.util.List;

public interface SearchResultView extends BaseView {

    void showError(String message);

    void showVideos(List<SearchVideoBean> bean);

    void setRefreshing(boolean status);

    void setPageCount(int count);

    void onPageLoaded(int currentPage, boolean hasMore);

    void showKeyword(String keyword);

    void showEmpty();
}
