package com.evsatix.player.player.net.request;

import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.ShortUrlResponse;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.common.ApiEndpoints;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks the server for a short link to a long URL; the callback gets a ShortUrlResponse on the
 * main thread.
 */
public class ShortUrlRequest extends BaseModel {

  public void send(String url, ResultCallback callback) {
    if (callback != null) {
      callback.onStart();
    }
    getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(PlayerApi.class)
        .shortenUrl(url).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RequestSubscriber<ShortUrlResponse>(callback, ShortUrlResponse.class));
  }
}
