/*
 * Glide module that configures image loading. It sets a disk cache in a named folder under the app
 * cache directory, capped at 50 MB, and prefers RGB_565 decoding. It also registers a loader
 * factory so AppInfo models can be loaded as input streams.
 */
package com.evsatix.player;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;
import com.evsatix.player.bean.AppInfo;

import java.io.InputStream;

public class PlayerGildeModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new VideoDiskCacheFactory(context));
        // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888, halving bitmap memory
        // at the cost of transparency and colour depth.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(AppInfo.class, InputStream.class, new AppInfoLoaderFactory());
    }

    class VideoDiskCacheFactory extends DiskLruCacheFactory {
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes.
         */
        static final int DEFAULT_CACHE_SIZE = 50 * 1024 * 1024;
        static final String DISK_CACHE_DIR = "zed_video_disk_cache";

        public VideoDiskCacheFactory(Context context) {
            this(context, DISK_CACHE_DIR, DEFAULT_CACHE_SIZE);
        }

        public VideoDiskCacheFactory(Context context, int diskCacheSize) {
            this(context, DISK_CACHE_DIR, diskCacheSize);
        }

        public VideoDiskCacheFactory(Context context, final String diskCacheName, int diskCacheSize) {
            // CacheDirectoryProvider resolves the directory only when Glide asks for it; a null
            // name would place the cache directly in the cache root.
            super(new CacheDirectoryProvider(PlayerGildeModule.this, context, diskCacheName), diskCacheSize);
        }
    }
}
