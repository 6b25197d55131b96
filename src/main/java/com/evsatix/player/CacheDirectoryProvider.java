/*
 * Supplies Glide's disk LRU cache with its directory. The directory is worked out from the app's
 * cache root each time Glide asks for it, not when the provider is built.
 */
package com.evsatix.player;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.evsatix.player.utils.CacheDirectoryUtils;

import java.io.File;

class CacheDirectoryProvider implements DiskLruCacheFactory.CacheDirectoryGetter {

    private final Context context;
    private final String cacheName;
    final PlayerGildeModule module;
    CacheDirectoryProvider(PlayerGildeModule module, Context context,String cacheName) {
        this.module = module;
        this.context = context;
        this.cacheName = cacheName;
    }

    @Override
    public File getCacheDirectory() {
        File cacheDirectory = CacheDirectoryUtils.getCacheDir(context);
        if(cacheDirectory == null){
            return null;
        }
        if(cacheName == null){
            return cacheDirectory;
        }else{
            return new File(cacheDirectory, cacheName);
        }
    }
}
