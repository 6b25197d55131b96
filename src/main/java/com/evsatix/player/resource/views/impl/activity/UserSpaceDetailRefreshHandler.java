/*
 * Pull-to-refresh callback for the folder detail list: it marks a refresh in progress, resets
 * paging to 1 and reloads the folder's first page.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.RefreshRecyclerHandler;

/**
 * RecyclerView刷新的回调
 *
 */
class UserSpaceDetailRefreshHandler extends RefreshRecyclerHandler {

    private final UserSpaceDetailActivity outer;

    UserSpaceDetailRefreshHandler(UserSpaceDetailActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onRefreshBegin(RefreshFrameLayout frame) {
        outer.refreshing = true;
        // Page is reset before the request, so later load-more calls ask for page 2.
        outer.page = 1;
        outer.basePresenter.loadUserSpaceFiles(outer.fileId, 1);

    }
}
