/*
 * Receives the short-URL result for ShareHelper.shareLink. Both success and failure first call the
 * caller's onDone and then open sharing. A non-empty short URL is shared and cached under
 * cacheKey; an empty or null response, or a failed request, shares originalUrl instead.
 */
package com.evsatix.player.player.util;

import android.app.Activity;
import android.text.TextUtils;

import com.evsatix.player.bean.ShortUrlResponse;
import com.evsatix.player.callback.ResultCallback;

class ShortUrlCallback extends ResultCallback {
    ShareHelper.ShareCallback callback;
    ShareHelper shareHelper;
    Activity activity;
    String cacheKey;
    String originalUrl;
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccessed(Object object) {
        // Expects the request to deliver a ShortUrlResponse; any other type would throw
        // ClassCastException here.
        handleResponse((ShortUrlResponse) object);
    }

    @Override
    public void onFinshed() {

    }

    public void handleResponse(ShortUrlResponse response) {
        if (callback != null) {
            callback.onDone();
        }
        // A null response counts the same as an empty id, so sharing falls back to the long link.
        String shortUrl = response == null ? null : response.getId();
        if (!TextUtils.isEmpty(shortUrl)) {
            shareHelper.shareUrl(activity, shortUrl);
            // Cached under the full share URL (cacheKey), matching the lookup in shareLink.
            shareHelper.shareUrlCache.put(cacheKey, shortUrl);
        } else {
            shareHelper.shareUrl(activity, originalUrl);
        }
    }



    @Override
    public void onFailed(Throwable error) {
        if (callback != null) {
            callback.onDone();
        }
        // Failures are not cached, so the next shareLink for the same URL tries shortening again.
        shareHelper.shareUrl(activity, originalUrl);

    }

    ShortUrlCallback(ShareHelper shareHelper, ShareHelper.ShareCallback callback, Activity activity, String cacheKey,
                     String originalUrl) {
        this.shareHelper = shareHelper;
        this.callback = callback;
        this.activity = activity;
        this.cacheKey = cacheKey;
        this.originalUrl = originalUrl;
    }
}
