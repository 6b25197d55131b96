/*
 * Load-more handler for search results: it flags the activity as loading more and asks the
 * presenter for the next batch of the current keyword.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyleViewHandler;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecylerViewContainerInterf;

class SearchLoadMoreHandler implements LoadMoreRecyleViewHandler {
    final SearchResultActivity activity;

    SearchLoadMoreHandler(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadMoreRecylerViewContainerInterf views) {
        activity.isLoadingMore = true;
        // The page advances only while the list holds six items or fewer; with seven or more, the
        // same page is requested again.
        if (activity.resultAdapter.getList().size() <= 6) {
            activity.page++;
        }
        // The last argument is 0 when the keyword differs from lastKeyword and 1 when it matches.
        activity.basePresenter.searchResources(
                activity.searchKeyword, activity.page, true,
                !activity.searchKeyword.equals(activity.lastKeyword) ? 0 : 1);
    }
}
