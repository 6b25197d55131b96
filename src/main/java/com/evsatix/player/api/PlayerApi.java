package com.evsatix.player.api;

import com.evsatix.player.bean.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * App, account and player calls.
 */
public interface PlayerApi {

  /** data: {areaCode, ip} */
  @GET("client/area")
  Observable<Result> getAreaInfo();

  /** data: a JSON array of ServerInfoBean, the server of each area */
  @GET("server/list")
  Observable<Result> getServerList();

  @FormUrlEncoded
  @POST("client/info")
  Observable<Result> submitClientInfo(@Field("clientId") String clientId, @Field("deviceId") String deviceId,
      @Field("packageName") String packageName, @Field("appVersion") String appVersion,
      @Field("sysVersion") String sysVersion, @Field("channel") String channel);

  /** data: {userId, nickName, iconUrl, followCount} */
  @GET("account/info")
  Observable<Result> getUserInfo(@Query("uid") String uid);

  /** data: ShortUrlResponse */
  @FormUrlEncoded
  @POST("link/short")
  Observable<Result> shortenUrl(@Field("url") String url);

  /** data: {reviewStatus} */
  @GET("app/review")
  Observable<Result> checkReview(@Query("versionCode") int versionCode);

  /** data: VersionBean when a newer version is offered, else none */
  @GET("app/update")
  Observable<Result> checkUpdate(@Query("versionCode") int versionCode);

  /** data: SplashScreenCheckBean */
  @GET("splash/check")
  Observable<Result> checkSplashScreen(@Query("areaCode") String areaCode);

  /** data: HotVideoBeanResult */
  @GET("video/hot")
  Observable<Result> getHotVideos(@Query("page") int page);

  /** data: SearchVideoBean */
  @GET("video/detail")
  Observable<Result> getVideoDetail(@Query("fileId") String fileId, @Query("location") int location);

  /** data: {playTimes} */
  @FormUrlEncoded
  @POST("video/play")
  Observable<Result> recordPlay(@Field("fileId") String fileId, @Field("location") int location);

  /** data: {downloads} */
  @FormUrlEncoded
  @POST("video/download")
  Observable<Result> downloadStarted(@Field("fileId") String fileId);

  /** data: a JSON array of ReportBean */
  @GET("report/reasons")
  Observable<Result> getReportReasons();

  /**
   * Reports a video (fileId) or a user (uid) for the reasons (ids joined by ',', "0" = other)
   * and/or a text; null fields are left out.
   */
  @FormUrlEncoded
  @POST("report/submit")
  Observable<Result> submitReport(@Field("fileId") String fileId, @Field("uid") String uid,
      @Field("reasons") String reasons, @Field("content") String content, @Field("phone") String phone);
}
