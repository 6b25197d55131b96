package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;

public interface HotUserPresenter extends ActivityContract {
    /**
     * 获取推荐资源
     */
    void loadHotResources(CacheStore cacheStore, int curPage, boolean otherVideos);

    /**
     * Loads the resources of one user, page by page.
     */
    void loadUserResources(String userId, int page, int pageSize);
}
