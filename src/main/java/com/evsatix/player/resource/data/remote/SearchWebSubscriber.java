/*
 * Turns a search response into callback signals on the main thread. Code 1000 with data is parsed
 * as ResourceResult and its resources are delivered; any other code becomes a readable message
 * through onNetError. Every call on the callback is guarded against a null callback.
 */
package com.evsatix.player.resource.data.remote;

import android.text.TextUtils;

import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.ResourceResult;
import com.evsatix.player.bean.Result;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.json.JsonUtils;

import rx.Subscriber;

class SearchWebSubscriber extends Subscriber {

    final SearchWebModelImpl owner;
    final ResultCallback callback;

    SearchWebSubscriber(SearchWebModelImpl owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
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

        throwable.printStackTrace();
        if (callback != null) {
            callback.onFailed(throwable);
        }
    }

    public void handleResult(Result result) {

        // The code string must parse as an integer. It is parsed again in the error branch to look
        // up the message.
        if (Integer.parseInt(result.getCode()) == 1000) {
            String data = result.getData();
            if (!TextUtils.isEmpty(data)) {

                ResourceResult search = JsonUtils.fromJson(data, ResourceResult.class);
                if (callback != null) {
                    callback.onSuccessed(search.getResources());
                }
            } else if (callback != null) {
                // An empty payload is a page with no results.
                callback.onSuccessed(null);
            }
        } else {
            if (callback != null) {
                // The numeric code and the default error string from resources go to
                // ErrorCodeConfig.getMessage, and the resulting text, not the code, reaches
                // onNetError.
                callback.onNetError(ErrorCodeConfig.getMessage(Integer.parseInt(result.getCode()), PlayerApplication.getAppContext().getString(R.string.error_code_other_default)));
            }
        }
    }
}
