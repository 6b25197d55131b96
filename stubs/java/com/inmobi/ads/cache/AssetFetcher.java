// Stand-in for the InMobi ad SDK (not served by any registry): fetches a remote asset for an
// ad. Nothing is fetched here.
package com.inmobi.ads.cache;

import android.content.Context;

import com.inmobi.ads.CachedAsset;
import com.inmobi.commons.core.storage.StorageUtil;

public class AssetFetcher {
    public AssetFetcher(Context context, String adId) {
    }

    public void fetch(CachedAsset asset) {
    }

    public interface FetchListener {
        void onAssetFetchSucceeded(StorageUtil storage, String path, CachedAsset asset, String adId);

        void onAssetFetchFailed(CachedAsset asset, String adId);
    }
}
