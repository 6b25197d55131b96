package com.evsatix.player.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * File sizes as text, and local files from paths and file URIs.
 */
public class SizeFormatter {

  private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

  /**
   * For example 1536 gives "1.50 KB" and 3145728 gives "3.00 MB".
   */
  public static String formatSize(double bytes) {
    int unit = 0;
    while (bytes >= 1024 && unit < UNITS.length - 1) {
      bytes /= 1024;
      unit++;
    }
    if (unit == 0) {
      return String.format(Locale.US, "%d %s", (long) bytes, UNITS[0]);
    }
    return String.format(Locale.US, "%.2f %s", bytes, UNITS[unit]);
  }

  /**
   * Whether the file at a path, or the file a {@code file:} URI names, exists.
   */
  public static boolean isFileExists(String path) {
    return !TextUtils.isEmpty(path) && (path.startsWith("file:") ? toFile(Uri.parse(path)) : new File(path)).exists();
  }

  /**
   * The file a {@code file:} URI or a bare path URI names.
   */
  public static File toFile(Uri uri) {
    return new File(uri.getPath());
  }
}
