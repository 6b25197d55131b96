package com.evsatix.player.widget.refresh.loadmore;

/**
 * 列表滑到底部时加载下一页
 */
public interface LoadMoreRecyleViewHandler {

    void onLoadMore(LoadMoreRecylerViewContainerInterf container);
}
