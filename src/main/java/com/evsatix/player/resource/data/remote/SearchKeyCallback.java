/*
 * Continues a hot-keyword fetch once the area lookup started by SearchModelImpl.fetchHotKeywords
 * reports back. It updates the application-wide client IP and area code, then calls the owner's
 * requestHotKeywords with the same callback and cache.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.models.keyword.KeyCallback;

class SearchKeyCallback implements KeyCallback {

    final SearchModelImpl owner;
    final ResultCallback callback;
    final CacheStore cache;

    SearchKeyCallback(SearchModelImpl owner, ResultCallback callback, CacheStore cache) {

        this.owner = owner;
        this.callback = callback;
        this.cache = cache;
    }

    @Override
    public void onKeywordChanged(String area, String client) {

        // The client value is stored even when it is empty; only the area is guarded.
        PlayerApplication.getInstance().setClientIp(client);
        if (StringUtils.isNotEmpty(area)) {
            PlayerApplication.getInstance().setAreaCode(area);
        } else {
            // With no new area, the stored code is used even if it is also empty, and the request
            // is still sent.
            area = PlayerApplication.getInstance().getAreaCode();
        }
        owner.requestHotKeywords(area, callback, cache);
    }

    @Override
    public void onKeywordSelected(String area) {
        // With no stored area code no request is made, and the callback is told it failed.
        if (StringUtils.isNotEmpty(PlayerApplication.getInstance().getAreaCode())) {
            // The request uses the stored area code, not the area passed in.
            owner.requestHotKeywords(PlayerApplication.getInstance().getAreaCode(), callback, cache);
        } else if (callback != null) {
            callback.onFailed(new IllegalStateException("no area code"));
            callback.onFinshed();
        }
    }
}
