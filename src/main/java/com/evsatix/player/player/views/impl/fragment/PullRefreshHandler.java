/*
 * Handles a pull-down refresh of the hot-video fragment. It resets the page to 1, marks the
 * fragment as refreshing so updateLoadState closes the header later, and requests that page with
 * load-more off so the list is replaced.
 */
package com.evsatix.player.player.views.impl.fragment;

import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.RefreshRecyclerHandler;

class PullRefreshHandler extends RefreshRecyclerHandler {
    final HotVideoFragment fragment;

    PullRefreshHandler(final HotVideoFragment hotVideoFragment) {
        fragment = hotVideoFragment;
    }

    @Override
    public void onRefreshBegin(final RefreshFrameLayout frame) {
        this.fragment.page = 1;
        this.fragment.isRefreshing = true;
        this.fragment.basePresenter.loadHotVideos(this.fragment.cacheManager, this.fragment.page, false);
    }
}
