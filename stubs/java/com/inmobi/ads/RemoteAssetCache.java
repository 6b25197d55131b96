// Stand-in for the InMobi ad SDK (not served by any registry): the cache of an ad's remote
// assets, its records kept in memory. Nothing is delivered.
package com.inmobi.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RemoteAssetCache {
    static final String TAG = RemoteAssetCache.class.getSimpleName();
    final AssetStore assetStore = new AssetStore();
    final Config config = new Config();
    Context context;

    AssetStore getAssetStore() {
        return assetStore;
    }

    Config getConfig() {
        return config;
    }

    void deliverAsset(boolean fromDisk, CachedAsset asset, String adId) {
    }

    static class AssetStore {
        private final Map<String, CachedAsset> assets = new HashMap<>();

        synchronized CachedAsset get(String url) {
            return assets.get(url);
        }

        synchronized void insert(CachedAsset asset) {
            assets.put(asset.getUrl(), asset);
        }

        synchronized void update(CachedAsset asset) {
            assets.put(asset.getUrl(), asset);
        }

        synchronized void remove(CachedAsset asset) {
            assets.remove(asset.getUrl());
        }
    }

    static class Config {
        private long lifetime;
        private int maxSize;

        long getLifetime() {
            return lifetime;
        }

        int getMaxSize() {
            return maxSize;
        }
    }

    static class CacheListener {
        final WeakReference<RemoteAssetCache> cacheRef;

        CacheListener(RemoteAssetCache cache) {
            this.cacheRef = new WeakReference<>(cache);
        }

        void onCached(CachedAsset asset) {
        }

        void onRemoved(CachedAsset asset) {
        }
    }
}
