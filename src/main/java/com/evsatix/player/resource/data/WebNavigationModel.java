/*
 * Contract for the navigation site list, delivered through a callback with a CacheStore, and for a
 * per-URL site call whose answer is a String.
 */
package com.evsatix.player.resource.data;

import com.evsatix.player.bean.WebNavigationBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;

import java.util.List;

public interface WebNavigationModel {

    void fetchWebNavigation(ResultCallback<List<WebNavigationBean>> callback, CacheStore cache);

    void fetchWebNavigationSite(ResultCallback<String> callback, String url);
}
