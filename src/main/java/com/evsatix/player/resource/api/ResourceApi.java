package com.evsatix.player.resource.api;

import com.evsatix.player.bean.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Search, user space and follow calls of the resource tab.
 */
public interface ResourceApi {

  /** data: HotWordResult */
  @GET("search/hotKeywords")
  Observable<Result> getHotKeywords(@Query("areaCode") String areaCode);

  /** The keyword comes URL-encoded. data: ResourceResult */
  @GET("search/resources")
  Observable<Result> searchResources(@Query("type") String type, @Query("areaCode") String areaCode,
      @Query(value = "keyword", encoded = true) String keyword, @Query("platform") String platform,
      @Query("page") int page, @Query("pageSize") int pageSize, @Query("scene") int scene);

  /** Follows (1) or unfollows (0) a user. data: {followed, followersCount} */
  @FormUrlEncoded
  @POST("user/follow")
  Observable<Result> followUser(@Field("uid") String uid, @Field("followStatus") int followStatus,
      @Field("source") int source);

  /** data: UserSpaceInfoBean */
  @GET("user/profile")
  Observable<Result> getUserProfile(@Query("uid") String uid, @Query("page") int page);

  /** Files and folders of a user's space or of a folder. data: {netDisk: UserSpaceFileListBean} */
  @GET("user/resources")
  Observable<Result> getResourceList(@Query("id") String id, @Query("page") int page);
}
