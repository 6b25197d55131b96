/*
 * Load-more callback for the user space list: it sets the loading-more flag and requests the next
 * page of the user's list.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyleViewHandler;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecylerViewContainerInterf;

/**
 * RecyclerView 加载时的回调
 *
 */
class UserSpaceLoadMoreHandler implements LoadMoreRecyleViewHandler {

    private final UserSpaceActivity outer;

    UserSpaceLoadMoreHandler(UserSpaceActivity userSpaceActivity) {
        this.outer = userSpaceActivity;
    }

    @Override
    public void onLoadMore(LoadMoreRecylerViewContainerInterf con) {
        outer.loadingMore = true;
        // Asks for page + 1 without changing page; e.g. page 1 requests page 2.
        outer.basePresenter.loadUserSpaceList(outer.userId, outer.page + 1);
    }
}
