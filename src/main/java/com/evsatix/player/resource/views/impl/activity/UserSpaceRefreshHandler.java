/*
 * Pull-to-refresh callback for the user space page: it flags a refresh and reloads the user info.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.RefreshRecyclerHandler;

/**
 * RecyclerView刷新的回调
 *
 */
class UserSpaceRefreshHandler extends RefreshRecyclerHandler {

    private final UserSpaceActivity outer;

    UserSpaceRefreshHandler(UserSpaceActivity userSpaceActivity) {
        this.outer = userSpaceActivity;
    }

    @Override
    public void onRefreshBegin(RefreshFrameLayout frame) {
        outer.refreshing = true;
        // Unlike the folder detail refresh, page is not reset here; the current page and true are
        // passed.
        outer.basePresenter.loadUserInfo(outer.userId, outer.page, true);
    }
}
