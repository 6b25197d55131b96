package com.evsatix.player.widget.refresh.loadmore;

/**
 * 加载更多的容器,由它结束一次加载
 */
public interface LoadMoreRecylerViewContainerInterf {

    /**
     * emptyResult: the page brought nothing; hasMore: another page may follow.
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
