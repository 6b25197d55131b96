// Stand-in for the InMobi ad SDK (not served by any registry): a record of one remote asset
// and the file it is kept in.
package com.inmobi.ads;

import com.inmobi.commons.core.storage.StorageUtil;

public class CachedAsset {
    private final String url;
    String localPath;
    int retries;
    long lastRetryTime;

    CachedAsset(String url, String localPath) {
        this.url = url;
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    static class Builder {
        private String url;
        private String localPath;

        Builder forUrl(String url, long lifetime, int maxSize) {
            this.url = url;
            return this;
        }

        Builder forFile(String url, String localPath, StorageUtil storage, long lifetime, int maxSize) {
            this.url = url;
            this.localPath = localPath;
            return this;
        }

        CachedAsset build() {
            return new CachedAsset(url, localPath);
        }
    }
}
