/*
 * Pull-to-refresh handler for search results: it resets to page 1, marks the activity as
 * refreshing and requests the keyword again with the load-more flag false.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.RefreshRecyclerHandler;

class SearchRefreshHandler extends RefreshRecyclerHandler {
    final SearchResultActivity activity;

    SearchRefreshHandler(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(RefreshFrameLayout views) {
        activity.page = 1;
        activity.isRefreshing = true;
        // The final flag follows the same rule as the load-more and retry paths: 0 for a new
        // keyword, 1 when it equals lastKeyword.
        activity.basePresenter.searchResources(
                activity.searchKeyword, activity.page, false,
                !activity.searchKeyword.equals(activity.lastKeyword) ? 0 : 1);

    }
}
