/*
 * Serves one remote asset request for an ad, either from a file already on disk or by starting a
 * network fetch. It looks up the URL in the cache's asset store, and if the recorded local file
 * still exists it passes that record straight to deliverAsset. Otherwise it drops the stale
 * record, stores a fresh record for the URL and starts an AssetFetcher for the ad id.
 */
package com.inmobi.ads;

import static com.inmobi.ads.RemoteAssetCache.TAG;
import static com.inmobi.commons.core.utilities.Logger.LogLevel.INTERNAL;

import com.inmobi.ads.cache.AssetFetcher;
import com.inmobi.commons.core.utilities.Logger;

import java.io.File;

/* From the RemoteAssetCache class, handles the fetching of assets from remote addresses.
 */
class AssetCacheTask implements Runnable
{
    /* The cache that started this task
     */
    final RemoteAssetCache manager;
    
    /* the remote url of fetching content
     */
    final String url;
    
    /* The id the fetched asset is delivered for
     */
    final String adId;
    
    /**
     * Keeps the owning cache, the URL and the ad id so that run can report back through the
     * cache's store and deliverAsset.
     */
    AssetCacheTask(RemoteAssetCache manager, String url, String adId) {
        this.manager = manager;
        this.url = url;
        this.adId = adId;
    }

    @Override
    public void run()
    {
        Logger.log(INTERNAL, TAG, "Attempting to cache remote URL: " + this.url);
        // is there a location on disk already?
        CachedAsset cachedAsset = manager.assetStore.get(url);
        // A record with a null or empty local path counts as a miss, just like a missing record.
        if (null != cachedAsset && null != cachedAsset.localPath && cachedAsset.localPath.length() != 0) {
            Logger.log(INTERNAL, TAG, "Found disk cache location (" + cachedAsset.localPath + ")");
            Logger.log(INTERNAL, TAG, "Checking if file exists at this location ...");
            File file = new File(cachedAsset.localPath);
            if (file.exists()) {
                Logger.log(INTERNAL, TAG, "Cache hit; file exists location on disk (" + cachedAsset.localPath + ")");
                // The true flag marks a delivery that came from disk; the fetch listener passes
                // false.
                manager.deliverAsset(true,cachedAsset,adId);
                return;
            } else {
                Logger.log(INTERNAL, TAG, "File does not exist at location (" + cachedAsset.localPath + ")");
                // The record points at a deleted file, so it is removed before a new one is built.
                manager.assetStore.remove(cachedAsset);
            }
        }
        
        CachedAsset.Builder fileBuilder = new CachedAsset.Builder();
        // The new record takes its lifetime and size limit from the cache's config.
        CachedAsset asset = fileBuilder.forUrl(url,this.manager.config.getLifetime(),this.manager.config.getMaxSize()).build();
        // dont re-insert, as we're re-trying
        if(manager.assetStore.get(url) == null)
        manager.assetStore.insert(asset);
        else manager.assetStore.update(asset);
        Logger.log(INTERNAL, TAG, "Cache miss; attempting to cache asset");
        // Nothing is delivered on this path; the fetch outcome is handled elsewhere.
        new AssetFetcher(manager.context,adId).fetch(asset);
    }
}
