/*
 * Pull-to-refresh for the hot-user list: it resets to page 1, sets the refreshing flag and reloads
 * with the load-more flag false, passing the fragment's cache setting unchanged.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.RefreshRecyclerHandler;

class HotUserRefreshHandler extends RefreshRecyclerHandler {
    final HotUserFragment fragment;

    HotUserRefreshHandler(HotUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(RefreshFrameLayout mRefreshFrameLayout) {
        fragment.page = 1;
        fragment.refreshing = true;
        fragment.basePresenter.loadHotResources(
                fragment.cache, fragment.page, false);
    }
}
