/*
 * Receives the area lookup reply: onNext parses data as JSON and saves it, while a rejected reply
 * and onError both end in onFailed. All prefs reads and writes go through prefs(), the app-private
 * file config.
 */
package com.evsatix.player.player.models.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.evsatix.player.bean.Result;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.player.models.callback.KeyCallback;

import rx.Subscriber;

/**
 * Stores the area code and IP of a "1000" reply; any other outcome hands the last stored area
 * code to onFailure.
 */
class AreaInfoSubscriber extends Subscriber<Result> {

  final KeyCallback callback;

  AreaInfoSubscriber(KeyCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onNext(Result result) {
    // Comparing from the literal lets a null code count as failure instead of throwing.
    if ("1000".equals(result.getCode()) && result.getData() != null) {
      JSONObject data = JSONObject.parseObject(result.getData());
      String areaCode = data.getString("areaCode");
      String ip = data.getString("ip");
      // apply() writes to disk in the background, but the new values are visible at once. If
      // areaCode is null, putString removes app_area, so a later failure reports the empty string.
      prefs().edit().putString("app_area", areaCode).putString("app_area_ip", ip)
          .putLong("app_time_key", System.currentTimeMillis()).apply();
      if (callback != null) {
        callback.onSuccess(areaCode, ip);
      }
    } else {
      onFailed();
    }
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
    onFailed();
  }

  void onFailed() {
    if (callback != null) {
      // Falls back to the empty string when no area was ever stored.
      callback.onFailure(prefs().getString("app_area", ""));
    }
  }

  static SharedPreferences prefs() {
    return PlayerContext.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
  }
}
