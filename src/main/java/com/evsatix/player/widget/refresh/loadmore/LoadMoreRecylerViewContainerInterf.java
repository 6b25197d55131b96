package com.evsatix.player.widget.refresh.loadmore;

/**
 * Container for load-more; it ends each load
 */
public interface LoadMoreRecylerViewContainerInterf {

    /**
     * emptyResult: the page brought nothing; hasMore: another page may follow.
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
