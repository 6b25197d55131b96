/*
 * Singleton cache of AdvertBean objects that hands ads out in arrival order and triggers
 * AdLoadTask batches to refill itself. AdLoadCallback adds each loaded ad; fetchAds and loadAds
 * take ads out and, when fewer than maxCacheSize remain, enqueue a batch of paddingCacheSize
 * requests, which AdLoaderPool drops while another batch is running.
 */
package com.evsatix.player.advert;

import android.app.Activity;

import com.evsatix.player.bean.AdvertBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdvertCache {
    /**
     * Both sizes are 5, so requestAds and requestAdsExtra queue identical batches.
     */
    private static int maxCacheSize = 5;
    private static int paddingCacheSize = 5;

    private CopyOnWriteArrayList<AdvertBean> data;

    public AdvertCache() {
        data = new CopyOnWriteArrayList();
    }

    public static AdvertCache getInstance() {
        return AdvertCache.InstanceHolder.instance;
    }

    public void requestAds(WeakReference<Activity> activity) {
        AdLoadTask task = new AdLoadTask(maxCacheSize, activity);
        AdLoaderPool.getInstance().enqueue(task);
    }

    public void requestAdsExtra(WeakReference<Activity> activity) {
        AdLoadTask task = new AdLoadTask(paddingCacheSize, activity);
        AdLoaderPool.getInstance().enqueue(task);
    }

    public void loadAds(WeakReference<Activity> activity, AdvertCache.AdvertCallback callback) {
        this.fetchAds(activity, 1, callback);
    }

    /**
     * Hands up to count ads to the callback, then starts a refill whenever fewer than maxCacheSize
     * remain.
     */
    public void fetchAds(WeakReference<Activity> activity, int count, AdvertCache.AdvertCallback callback) {

        if(callback!=null) {
            List<AdvertBean> advertBeans = this.takeAds(count);
            callback.onAdsLoaded(advertBeans);
        }

        // refill the cache in the background when it runs low
        if (data.size()< maxCacheSize){
            // Nothing caps the list, so with 4 ads left a refill of 5 can leave 9 cached.
            this.requestAdsExtra(activity);
        }
    }

    public void addAds(List<AdvertBean> ads) {
        // The lock pairs with takeAds so its size check and removals see no interleaved add.
        synchronized (this) {
            this.data.addAll(ads);
        }
    }

    public void addAd(AdvertBean ad) {
        synchronized (this) {
            this.data.add(ad);
        }
    }

    public List<AdvertBean> takeAds(int count) {
        synchronized (this) {
            List<AdvertBean> ads = new ArrayList();
            // Removes from the front; with 3 cached and count 5 all 3 come back and the cache
            // empties, and a count of 0 or less returns an empty list.
            if (this.data.size() >= count) {
                for (int index = 0; index < count; ++index) {
                    ads.add(data.remove(0));
                }
            } else {
                for (int index = 0, size = data.size(); index < size; ++index) {
                    ads.add(data.remove(0));
                }
            }

            return ads;
        }
    }

    public interface AdvertCallback {
        void onAdsLoaded(List<AdvertBean> ads);
    }

    private static final class InstanceHolder {
        private static final AdvertCache instance = new AdvertCache();

        private InstanceHolder() {
        }
    }
}
