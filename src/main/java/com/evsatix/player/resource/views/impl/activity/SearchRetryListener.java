/*
 * Retry after a failed load: it re-requests the current page as a load-more without changing page,
 * so the same page is fetched again, with the same keyword flag rule.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.player.widget.refresh.loadmore.OnErrorloadRetryListener;

class SearchRetryListener implements OnErrorloadRetryListener {
    final SearchResultActivity activity;

    SearchRetryListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(View view) {
        activity.isLoadingMore = true;
        activity.basePresenter.searchResources(
                activity.searchKeyword, activity.page, true,
                !activity.searchKeyword.equals(activity.lastKeyword) ? 0 : 1);
    }
}
