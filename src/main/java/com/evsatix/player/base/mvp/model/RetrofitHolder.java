package com.evsatix.player.base.mvp.model;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.evsatix.player.common.ApiEndpoints;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The Retrofit instance all models share. It keeps the last base URL set, starting from
 * ApiEndpoints.primaryBaseUrl, and is rebuilt only when that URL changes.
 */
public class RetrofitHolder {

  private static final RetrofitHolder instance = new RetrofitHolder();

  private String baseUrl;

  private Retrofit retrofit;

  public static RetrofitHolder getInstance() {
    return instance;
  }

  public synchronized RetrofitHolder setBaseUrl(String url) {
    if (!url.equals(baseUrl)) {
      baseUrl = url;
      retrofit = null;
    }
    return this;
  }

  public synchronized Retrofit getRetrofit() {
    if (baseUrl == null) {
      baseUrl = ApiEndpoints.primaryBaseUrl;
    }
    if (retrofit == null) {
      retrofit = new Retrofit.Builder()
          .baseUrl(baseUrl)
          .addConverterFactory(Retrofit2ConverterFactory.create())
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return retrofit;
  }
}
