package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.player.widget.refresh.loadmore.OnErrorloadRetryListener;

/**
 * 点击刷新的Listener
 *
 */
class UserSpaceDetailRetryListener implements OnErrorloadRetryListener {

    /**
     * The detail activity whose paging fields the retry reads.
     */
    private final UserSpaceDetailActivity outer;

    UserSpaceDetailRetryListener(UserSpaceDetailActivity userSpaceDetailActivity) {
        this.outer = userSpaceDetailActivity;
    }

    @Override
    public void onRetry(View errorView) {
        // An empty list means the first load failed, so it reloads from the start; otherwise it
        // retries the next page.
        if (outer.adapter.getBasicItemCount() <= 0) {
            outer.refreshing = true;
            outer.page = 1;
            outer.basePresenter.loadUserSpaceFiles(outer.fileId, 1);
        } else {
            // Retries the page after the last loaded one.
            outer.loadingMore = true;
            outer.basePresenter.loadUserSpaceFiles(outer.fileId, outer.page + 1);
        }
    }
}
