/*
 * Retries a failed load for the hot-video fragment when the user taps retry in the load-more
 * footer's error state.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.view.View;

import com.evsatix.player.widget.refresh.loadmore.OnErrorloadRetryListener;

class RetryListener implements OnErrorloadRetryListener {
    final HotVideoFragment fragment;

    RetryListener(final HotVideoFragment hotVideoFragment) {
        fragment = hotVideoFragment;
    }

    @Override
    public void onRetry(final View view) {
        // A page still at 1 means no page has loaded yet, since showHotVideos only advances it on
        // data, so the retry is a replacing refresh. Otherwise the current page is requested again
        // and appended.
        if (this.fragment.page == 1) {
            this.fragment.isRefreshing = true;
            this.fragment.basePresenter.loadHotVideos(this.fragment.cacheManager, this.fragment.page, false);
        }
        else {
            this.fragment.isLoadingMore = true;
            this.fragment.basePresenter.loadHotVideos(this.fragment.cacheManager, this.fragment.page, true);
        }
    }
}
