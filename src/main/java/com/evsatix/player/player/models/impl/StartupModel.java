package com.evsatix.player.player.models.impl;

import com.alibaba.fastjson.JSON;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.ServerInfoBean;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.base.BasePlayerModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads at start the list of servers by area and hands it to the application, which moves the
 * app to its area's server.
 */
public class StartupModel extends BasePlayerModel {

  /**
   * With async the request runs off the calling thread and the list arrives on the main thread.
   */
  public void load(boolean async) {
    Observable<Result> request = getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl)
        .getRetrofit().create(PlayerApi.class).getServerList();
    if (async) {
      request = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    request.subscribe(new Action1<Result>() {
      @Override
      public void call(Result result) {
        if ("1000".equals(result.getCode())) {
          PlayerApplication.getInstance().updateServerList(JSON.parseArray(result.getData(), ServerInfoBean.class));
        }
      }
    }, new Action1<Throwable>() {
      @Override
      public void call(Throwable e) {
        e.printStackTrace();
      }
    });
  }
}
