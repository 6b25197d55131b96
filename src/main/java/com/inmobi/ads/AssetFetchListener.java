/*
 * Handles fetch outcomes for a cache through the CacheListener it is given. Each callback first
 * resolves the cache from cacheRef and does nothing but log if that is null. On success it builds
 * a record with the on-disk path, updates the store, delivers it with the from-disk flag false,
 * and then calls onCached. On failure it may spend one retry and always calls onRemoved.
 */
package com.inmobi.ads;

import static com.inmobi.ads.RemoteAssetCache.TAG;
import static com.inmobi.commons.core.utilities.Logger.LogLevel.INTERNAL;

import com.inmobi.ads.RemoteAssetCache.CacheListener;
import com.inmobi.ads.cache.AssetFetcher;
import com.inmobi.commons.core.storage.StorageUtil;
import com.inmobi.commons.core.utilities.Logger;

/* A listener class for fetch requests
 */
class AssetFetchListener implements AssetFetcher.FetchListener {
    
    /* Reference to the parent that called for asset fetching
     */
    final CacheListener cacheListener;
    
    AssetFetchListener(CacheListener cacheListener) {
        this.cacheListener = cacheListener;
    }
    
    @Override
    public void onAssetFetchSucceeded(StorageUtil storageUtil,final String path, CachedAsset fetchedAsset,String adId) {
        // cacheRef.get() can yield null, and then the store is not touched and no asset is
        // delivered.
        RemoteAssetCache cache = cacheListener.cacheRef.get();
        if (null != cache) {
            Logger.log(INTERNAL, TAG, "Asset fetch succeeded." +
                                             "Updating asset with location on disk (file://" + path + ")");
            CachedAsset.Builder fileBuilder = new CachedAsset.Builder();
            // The record is rebuilt from the fetched URL plus the local path, using the same
            // config lifetime and size limit as the cache-miss record.
            CachedAsset cachedAsset = fileBuilder.forFile(fetchedAsset.getUrl(), path, storageUtil, cache.getConfig().getLifetime(), cache.getConfig().getMaxSize()).build();
            cache.getAssetStore().update(cachedAsset);

            cache.deliverAsset(false,cachedAsset,adId);
            // tell the manager that the asset was cached
            cacheListener.onCached(fetchedAsset);
        } else {
            Logger.log(INTERNAL, TAG, "Encountered unexpected error in handling onAssetFetchSucceeded: AssetStore is null");
        }
    }
    
    @Override
    public void onAssetFetchFailed(CachedAsset failedAsset,String adId) {
        RemoteAssetCache cache = cacheListener.cacheRef.get();
        if (null != cache){
            Logger.log(INTERNAL, TAG, "Asset fetch failed");
            // use up one retry, then tell the manager that the asset is not available
            if(failedAsset.retries > 0) {
                failedAsset.retries--;
                failedAsset.lastRetryTime = System.currentTimeMillis();
                cache.getAssetStore().update(failedAsset);
            }
            // Called whether or not a retry was used, so the listener hears of every failed fetch.
            cacheListener.onRemoved(failedAsset);
        } else {
            Logger.log(INTERNAL, TAG, "Encountered unexpected error in handling onAssetFetchFailed: AssetStore is null");
        }
    }
}
