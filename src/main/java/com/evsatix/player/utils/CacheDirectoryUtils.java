package com.evsatix.player.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirectoryUtils {

  /**
   * The app's cache directory on external storage when it is mounted, else the internal one;
   * null when neither is available.
   */
  public static File getCacheDir(Context context) {
    File dir = null;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      dir = context.getExternalCacheDir();
    }
    if (dir == null) {
      dir = context.getCacheDir();
    }
    return dir;
  }
}
