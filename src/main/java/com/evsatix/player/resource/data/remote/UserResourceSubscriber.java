/*
 * Parses a user-resource response into UserResourceCollectionBeanResult, stores the raw JSON in
 * the cache and passes the resource list to the callback. Whether the result succeeds, yields
 * nothing usable or fails, the callback ends with onFinshed.
 */
package com.evsatix.player.resource.data.remote;

import android.text.TextUtils;

import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserResourceCollectionBeanResult;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.json.JsonUtils;

import rx.Subscriber;

class UserResourceSubscriber extends Subscriber {

    final UserResourceModelImpl owner;
    final ResultCallback callback;
    final CacheStore cache;

    UserResourceSubscriber(UserResourceModelImpl owner, ResultCallback callback, CacheStore cache) {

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
        // Neither handler checks the callback, so it must be non-null.
        callback.onFailed(throwable);
        callback.onFinshed();
    }

    public void handleResult(Result result) {
        String data = result.getData();
        // Empty data, a failed parse or missing resources sends neither onSuccessed nor onFailed,
        // only onFinshed.
        if (!TextUtils.isEmpty(data)) {
            UserResourceCollectionBeanResult groupBeanResult = JsonUtils.fromJson(data, UserResourceCollectionBeanResult.class);
            if (groupBeanResult != null && groupBeanResult.getResources() != null) {
                if (cache != null) {
                    // Only a usable response replaces the cached copy.
                    cache.put("hot_user_cache", data);
                }
                callback.onSuccessed(groupBeanResult.getResources());
            }
        }
        callback.onFinshed();
    }
}
