package com.evsatix.player.base.mvp.model;

/**
 * Base of the remote models: gives them the shared Retrofit holder.
 */
public class BaseModel {

  public RetrofitHolder getRetrofitHolder() {
    return RetrofitHolder.getInstance();
  }
}
