/*
 * Contract for the hot-user screen: loading pages of recommended resources, with a flag for
 * appending, and changing a user's follow status.
 */
package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;

public interface HotUserPresenter extends ActivityContract {
    /**
     * 获取推荐资源
     */
    void loadHotResources(CacheStore cacheStore, int curPage, boolean loadMore);

    /**
     * Follows (1) or unfollows (0) a user.
     */
    void followUser(String userId, int followStatus, int state);
}
