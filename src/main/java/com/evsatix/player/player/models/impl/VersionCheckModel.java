package com.evsatix.player.player.models.impl;

import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.bean.Result;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.base.BasePlayerModel;

import rx.Observable;

/**
 * Asks whether this version of the app is in review; the answer carries reviewStatus.
 */
public class VersionCheckModel extends BasePlayerModel {

  public Observable<Result> check(int versionCode) {
    return getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit()
        .create(PlayerApi.class).checkReview(versionCode);
  }
}
