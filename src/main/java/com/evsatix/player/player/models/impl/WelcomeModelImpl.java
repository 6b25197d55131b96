package com.evsatix.player.player.models.impl;

import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.bean.Result;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.base.BasePlayerModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;

/**
 * Splash check of the launch screen, and the download of the splash image.
 */
public class WelcomeModelImpl extends BasePlayerModel {

  public Observable<Result> checkSplashScreen(String areaCode) {
    return getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit()
        .create(PlayerApi.class).checkSplashScreen(areaCode);
  }

  /**
   * Writes the image to a temporary file first, so a broken download never replaces a good one.
   */
  public void downloadImage(String url, File target) throws IOException {
    File part = new File(target.getPath() + ".part");
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      InputStream in = connection.getInputStream();
      OutputStream out = new FileOutputStream(part);
      try {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
          out.write(buffer, 0, n);
        }
      } finally {
        out.close();
        in.close();
      }
    } finally {
      connection.disconnect();
    }
    if (!part.renameTo(target)) {
      throw new IOException("cannot write " + target);
    }
  }
}
