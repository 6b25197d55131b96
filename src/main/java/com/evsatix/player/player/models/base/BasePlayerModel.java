package com.evsatix.player.player.models.base;

import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.callback.KeyCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the player models, with the area lookup they run before area-bound requests.
 */
public class BasePlayerModel extends BaseModel {

  /**
   * Asks the server for the caller's area code and IP, stores them with the time in prefs "config"
   * (app_area, app_area_ip, app_time_key) and reports on the main thread.
   */
  public void selectKeyword(KeyCallback callback) {
    getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(PlayerApi.class)
        .getAreaInfo().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new AreaInfoSubscriber(callback));
  }
}
