package com.evsatix.player.player.presenter;

import android.app.Activity;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.cache.CacheStore;

import java.lang.ref.WeakReference;

public interface HotVideoPresenter extends ActivityContract {
    /**
     * Loads a page of the hot feed and puts ads into it; page 1 is also kept in the cache.
     */
    void loadHotVideosWithActivity(WeakReference<Activity> activity, CacheStore cacheStore, int page, boolean isMore);

    void loadHotVideos(CacheStore cacheStore, int page, boolean isMore);

    void followUser(String userId, int followStatus);
}
