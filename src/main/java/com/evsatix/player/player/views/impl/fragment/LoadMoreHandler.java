/*
 * Starts a load-more request for the hot-video fragment when the list's load-more container asks
 * for one. It marks the fragment as loading more and requests the fragment's current page with the
 * load-more flag on.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.app.Activity;

import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyleViewHandler;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecylerViewContainerInterf;

import java.lang.ref.WeakReference;

class LoadMoreHandler implements LoadMoreRecyleViewHandler {
    final HotVideoFragment fragment;

    LoadMoreHandler(final HotVideoFragment hotVideoFragment) {
        fragment = hotVideoFragment;
    }

    @Override
    public void onLoadMore(final LoadMoreRecylerViewContainerInterf loadMoreContainer) {
        // This flag tells updateLoadState that the next response ends a load-more.
        fragment.isLoadingMore = true;
        // showHotVideos has already advanced the page after the previous success.
        fragment.basePresenter.loadHotVideosWithActivity(new WeakReference<Activity>(this.fragment.getActivity()), fragment.cacheManager, fragment.page, true);
    }
}
