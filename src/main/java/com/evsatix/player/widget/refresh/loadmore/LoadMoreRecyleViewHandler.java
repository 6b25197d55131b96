package com.evsatix.player.widget.refresh.loadmore;

/**
 * Loads the next page when the list is scrolled to the bottom
 */
public interface LoadMoreRecyleViewHandler {

    void onLoadMore(LoadMoreRecylerViewContainerInterf container);
}
