/*
 * Receives the hot-keyword response that SearchModelImpl.requestHotKeywords starts and handles it
 * on the main thread. It parses the response into HotWordResult, caches the raw JSON and passes
 * the keyword list to the callback. Both the result path and the error path end with onFinshed.
 */
package com.evsatix.player.resource.data.remote;

import android.text.TextUtils;

import com.evsatix.player.bean.HotWordResult;
import com.evsatix.player.bean.Result;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.json.JsonUtils;

import rx.Subscriber;

class HotSearchSubscriber extends Subscriber {

    final SearchModelImpl owner;
    final ResultCallback callback;
    final CacheStore cache;

    HotSearchSubscriber(SearchModelImpl owner, ResultCallback callback, CacheStore cache) {

        this.owner = owner;
        this.callback = callback;
        this.cache = cache;
    }

    @Override
    public void onNext(Object o) {
        handleResult(((Result) o));
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Neither handler checks the callback for null, so it must be non-null.
        callback.onFailed(throwable);
        callback.onFinshed();
    }

    public void handleResult(Result result) {
        String data = result.getData();
        // Empty data, a failed parse or a missing keyword list sends neither onSuccessed nor
        // onFailed, only onFinshed.
        if (!TextUtils.isEmpty(data)) {
            HotWordResult groupBeanResult = JsonUtils.fromJson(data, HotWordResult.class);
            if (groupBeanResult != null && groupBeanResult.getKeyWords() != null) {
                if (cache != null) {
                    // This key must match SearchModelImpl.hotKeyCacheKey. Only the raw JSON of a
                    // usable response replaces the cached copy.
                    cache.put("hot_Search_Key", data);
                }
                callback.onSuccessed(groupBeanResult.getKeyWords());
            }
        }
        callback.onFinshed();
    }
}
