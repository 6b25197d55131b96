package com.evsatix.player.player.presenter.impl;

import android.app.Activity;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.player.presenter.HotVideoPresenter;
import com.evsatix.player.player.views.HotVideoView;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages of the hot video feed, with ads put in when an activity is given, and follows of their
 * uploaders.
 */
public class HotVideoPresenterImpl extends BasePresenter<HotVideoView, UserSpaceManager> implements HotVideoPresenter {

    @Inject
    PageResourceModelImpl followModel;

    @Inject
    public HotVideoPresenterImpl(UserSpaceManager model) {
        super(model);
    }

    @Override
    public void loadHotVideosWithActivity(WeakReference<Activity> activity, CacheStore cacheStore, int page, boolean isMore) {
        model.loadHotVideos(page, new HotVideoListCallback(this, activity, cacheStore, page, isMore));
    }

    @Override
    public void loadHotVideos(CacheStore cacheStore, int page, boolean isMore) {
        model.loadHotVideos(page, new HotVideoListCallback(this, null, cacheStore, page, isMore));
    }

    @Override
    public void followUser(String userId, int followStatus) {
        // Source 2 is a follow made by the user, as on the user space screen.
        followModel.changeFollowStatus(userId, followStatus, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotVideoFollowSubscriber(this, userId, followStatus));
    }
}
