package com.evsatix.player.player.views.impl.fragment;

import android.app.Activity;

import com.evsatix.player.player.presenter.HotVideoPresenter;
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
        fragment.isLoadingMore = true;
        // The page number only advances here while five or fewer items are listed; otherwise it
        // relies on showHotVideos having already incremented it after the previous success.
        if (fragment.adapter.getList().size() <= 5) {
            fragment.page = fragment.page + 1;
        }
        ((HotVideoPresenter)fragment.basePresenter).loadHotVideosWithActivity(new WeakReference<Activity>(this.fragment.getActivity()), fragment.cacheManager, fragment.page, true);
    }
}
