/*
 * Gathers details about this install and posts them to the client/info endpoint. buildClientInfo
 * reads the saved client id, the device id, the package name, the version code and the OS release.
 * submitClientInfo sends these as form fields through the shared Retrofit holder. It switches that
 * holder to the primary base URL, so other models that share the holder use it afterwards.
 */
package com.evsatix.player.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.ClientInfo;
import com.evsatix.player.common.ApiEndpoints;

import rx.schedulers.Schedulers;

/**
 * Builds this install's client info and sends it to the server; the reply is not used.
 */
public class ClientInfoReporter extends BaseModel {

  public static ClientInfo buildClientInfo(PlayerApplication app) {
    ClientInfo info = new ClientInfo();
    // Gives an empty string when no clientId has been saved yet.
    info.setClientId(app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("clientId", ""));
    info.setDeviceId(app.resolveDeviceId(app));
    info.setPackageName(app.getPackageName());
    try {
      // The versionCode is sent as text, e.g. 42 becomes "42". If the lookup fails, the app
      // version is left unset and the rest is still filled.
      info.setAppVersion(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    info.setSysVersion(Build.VERSION.RELEASE);
    info.setChannel(com.umeng.b.A.b(app));
    return info;
  }

  /**
   * Runs on the io scheduler with no observeOn, so the subscriber's callbacks do not run on the
   * main thread.
   */
  public void submitClientInfo(ClientInfo info) {
    getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(PlayerApi.class)
        .submitClientInfo(info.getClientId(), info.getDeviceId(), info.getPackageName(), info.getAppVersion(),
            info.getSysVersion(), info.getChannel())
        .subscribeOn(Schedulers.io())
        .subscribe(new ClientInfoSubscriber());
  }
}
