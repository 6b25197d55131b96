/*
 * Load-more handler for the hot-user list: it sets the fragment's loadedEmpty flag and asks the
 * presenter for more hot resources, passing the cache setting and a load-more flag of true.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyleViewHandler;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecylerViewContainerInterf;

class HotUserLoadMoreHandler implements LoadMoreRecyleViewHandler {
    final HotUserFragment fragment;

    HotUserLoadMoreHandler(HotUserFragment hotUserFragment) {
        this.fragment = hotUserFragment;
    }

    @Override
    public void onLoadMore(LoadMoreRecylerViewContainerInterf loadMoreRecycleView) {
        fragment.loadedEmpty = true;
        // The page advances only while the list has five items or fewer; a list of six or more
        // requests the same page again.
        if (fragment.adapter.getList().size() <= 5) {
            fragment.page++;
        }
        fragment.basePresenter.loadHotResources(
                fragment.cache, fragment.page, true);
    }
}
