/*
 * Static getters and setters for int, String and boolean values. Each call opens the named file,
 * and each setter writes through apply, which saves in the background without waiting.
 */
package com.evsatix.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one key of a plain preferences file ({@code getSharedPreferences(file,
 * MODE_PRIVATE)}), so values stay readable by code that opens the same file directly.
 */
public class ConfigStore {

  private static SharedPreferences prefs(Context context, String file) {
    // MODE_PRIVATE keeps the file readable only by this app.
    return context.getSharedPreferences(file, Context.MODE_PRIVATE);
  }

  public static int getInt(Context context, String file, String key) {
    // A missing key reads as 0.
    return getInt(context, file, key, 0);
  }

  public static int getInt(Context context, String file, String key, int def) {
    return prefs(context, file).getInt(key, def);
  }

  public static void putInt(Context context, String file, String key, int value) {
    prefs(context, file).edit().putInt(key, value).apply();
  }

  public static String getString(Context context, String file, String key) {
    // A missing key reads as null here, not as a default value.
    return prefs(context, file).getString(key, null);
  }

  public static void putString(Context context, String file, String key, String value) {
    prefs(context, file).edit().putString(key, value).apply();
  }

  public static boolean getBoolean(Context context, String file, String key, boolean def) {
    return prefs(context, file).getBoolean(key, def);
  }

  public static void putBoolean(Context context, String file, String key, boolean value) {
    prefs(context, file).edit().putBoolean(key, value).apply();
  }
}
