package com.evsatix.player.resource.api;

import com.evsatix.player.bean.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Hot users and web navigation calls.
 */
public interface WebApi {

  /** data: UserResourceCollectionBeanResult */
  @GET("user/hot")
  Observable<Result> getUserResources(@Query("page") int page);

  /** The users followed so far. data: UserResourceCollectionBeanResult */
  @GET("user/followed")
  Observable<Result> getFollowedUsers(@Query("page") int page);

  /** data: WebNavigationBeanResult */
  @GET("web/sites")
  Observable<Result> getWebNavigation();

  /** Counts a visit to a navigation site. */
  @FormUrlEncoded
  @POST("web/visit")
  Observable<Result> getWebNavigationSite(@Field("url") String url);
}
