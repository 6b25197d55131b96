/*
 * Reads the active network from ConnectivityManager and reduces it to a connected flag or a
 * three-way type. A missing manager or no active network counts as offline.
 */
package com.evsatix.player.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State of the active network connection.
 */
public class NetworkUtils {

  public enum NetworkType {
    NET_WIFI, NET_MOBILE, NET_NONE
  }

  /**
   * Null when the connectivity service is unavailable or no network is active.
   */
  private static NetworkInfo activeNetwork(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager == null ? null : manager.getActiveNetworkInfo();
  }

  public static boolean isNetworkAvailable(Context context) {
    NetworkInfo info = activeNetwork(context);
    return info != null && info.isConnected();
  }

  /**
   * NET_MOBILE for a cellular connection, NET_WIFI for any other (Wi-Fi, Ethernet), NET_NONE
   * when offline.
   */
  public static NetworkType getNetworkType(Context context) {
    NetworkInfo info = activeNetwork(context);
    // A network that is still connecting or is disconnected counts as offline, the same test
    // isNetworkAvailable uses.
    if (info == null || !info.isConnected()) {
      return NetworkType.NET_NONE;
    }
    return info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkType.NET_MOBILE
        : NetworkType.NET_WIFI;
  }
}
