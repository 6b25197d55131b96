/*
 * Load-more callback for the folder detail list: it flags that more is loading and asks the
 * presenter for the page after the current one.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyleViewHandler;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecylerViewContainerInterf;

/**
 * RecyclerView 加载时的回调
 *
 */
class UserSpaceDetailLoadMoreHandler implements LoadMoreRecyleViewHandler {

    private final UserSpaceDetailActivity outer;

    UserSpaceDetailLoadMoreHandler(UserSpaceDetailActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onLoadMore(LoadMoreRecylerViewContainerInterf con) {
        // The flag is set before the request, and page is not advanced here; e.g. with page 2 it
        // requests page 3 and page stays 2.
        outer.loadingMore = true;
        outer.basePresenter.loadUserSpaceFiles(outer.fileId, outer.page + 1);

    }
}
