package com.evsatix.player.account.model.impl;

import com.alibaba.fastjson.JSONObject;
import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.net.request.RequestSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import zed.accountlib.com.manager.AccountManager;

/**
 * Fetches the signed-in user's info from the account server: a JSONObject with userId,
 * nickName, iconUrl and followCount, on the main thread.
 */
public class UserInfoRequest extends BaseModel {

  public void request(ResultCallback<JSONObject> callback) {
    if (callback != null) {
      callback.onStart();
    }
    getRetrofitHolder().setBaseUrl(ApiEndpoints.fallbackBaseUrl).getRetrofit().create(PlayerApi.class)
        .getUserInfo(AccountManager.getInstance().getUserId()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RequestSubscriber<JSONObject>(callback, JSONObject.class));
  }
}
