/*
 * Receives one page of the hot video feed from the model and passes it to the view, optionally
 * with ads spliced in. onSuccessed copies the page into the videos field and either shows it at
 * once or asks AdvertCache for ads with itself as the callback; in that case onAdsLoaded, not
 * onSuccessed, finishes the job by inserting the ads and showing the list. Failures only show a
 * message and never call showHotVideos.
 */
package com.evsatix.player.player.presenter.impl;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.evsatix.player.advert.AdvertCache;
import com.evsatix.player.bean.AdvertBean;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.bean.HotVideoBeanResult;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.util.HotVideoCache;
import com.evsatix.player.utils.ErrorCodeConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands one page of the feed to the view. Page 1 is cached and fills the recommendations; with an
 * activity, an ad follows every 10 videos.
 */
class HotVideoListCallback extends ResultCallback<HotVideoBeanResult> implements AdvertCache.AdvertCallback {

    final HotVideoPresenterImpl presenter;
    final WeakReference<Activity> activity;
    final CacheStore cacheStore;
    final int page;
    final boolean isMore;
    /**
     * Set by onSuccessed and read by onAdsLoaded, so the ad callback must only arrive after a
     * success.
     */
    private List<HotVideoBean> videos;

    HotVideoListCallback(HotVideoPresenterImpl presenter, WeakReference<Activity> activity, CacheStore cacheStore,
                         int page, boolean isMore) {
        this.presenter = presenter;
        this.activity = activity;
        this.cacheStore = cacheStore;
        this.page = page;
        this.isMore = isMore;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccessed(HotVideoBeanResult result) {
        // A null result or resource list still yields an empty list, which reaches the view with
        // the given isMore flag.
        videos = new ArrayList<>();
        if (result != null && result.getResources() != null) {
            videos.addAll(result.getResources());
            if (page == 1) {
                if (cacheStore != null) {
                    cacheStore.put(HotVideoBean.HOTVIDEO, JSON.toJSONString(result));
                }
                HotVideoCache.clear();
                HotVideoCache.addNewVideos(videos);
            }
        }
        // Only whole blocks of ten earn an ad: 25 videos ask for 2, while 9 videos skip the ad
        // fetch and show straight away, as does a null activity reference.
        if (activity != null && videos.size() >= 10) {
            AdvertCache.getInstance().fetchAds(activity, videos.size() / 10, this);
        } else {
            showVideos();
        }
    }

    @Override
    public void onAdsLoaded(List<AdvertBean> ads) {
        int count = videos.size() / 10;
        for (int i = 0; ads != null && i < count && i < ads.size(); i++) {
            HotVideoBean adBean = new HotVideoBean();
            adBean.setDataType(4);
            adBean.setAdvertBean(ads.get(i));
            // The i ads already put in count too: 10, 21, 32.
            int pos = (i + 1) * 10 + i;
            // With 20 videos and two ads, the first goes in at 10 (size becomes 21), then the
            // second's position 21 equals the size, so it is appended at the end.
            if (pos >= videos.size()) {
                videos.add(adBean);
            } else {
                videos.add(pos, adBean);
            }
        }
        showVideos();
    }

    private void showVideos() {
        if (presenter.view != null) {
            presenter.view.showHotVideos(videos, isMore);
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.showMessage(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }

    @Override
    public void onNetError(String message) {
        if (presenter.view != null) {
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onFinshed() {
    }
}
