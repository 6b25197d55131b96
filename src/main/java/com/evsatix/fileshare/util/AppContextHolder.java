package com.evsatix.fileshare.util;

import android.content.Context;

/**
 * The application Context and device id the share library works with; the application sets both
 * at start.
 */
public class AppContextHolder {

  private static Context context;

  private static String deviceId;

  public static Context getContext() {
    return context;
  }

  public static void setContext(Context context) {
    AppContextHolder.context = context.getApplicationContext();
  }

  public static String getDeviceId() {
    return deviceId;
  }

  public static void setDeviceId(String deviceId) {
    AppContextHolder.deviceId = deviceId;
  }
}
