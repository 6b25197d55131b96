package com.evsatix.player.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to one key of a plain preferences file ({@code getSharedPreferences(file,
 * MODE_PRIVATE)}).
 */
public class PreferenceUtils {

  /** Bundle key of the folder tag a folder choice returns with. */
  public static final String KEY_ACTION_DATA = "extra_folder_tag";

  private static SharedPreferences prefs(Context context, String file) {
    return context.getSharedPreferences(file, Context.MODE_PRIVATE);
  }

  public static boolean getBoolean(Context context, String file, String key, boolean def) {
    return prefs(context, file).getBoolean(key, def);
  }

  public static int getInt(Context context, String file, String key, int def) {
    return prefs(context, file).getInt(key, def);
  }

  public static long getLong(Context context, String file, String key, long def) {
    return prefs(context, file).getLong(key, def);
  }

  public static String getString(Context context, String file, String key, String def) {
    return prefs(context, file).getString(key, def);
  }

  public static void putInt(Context context, String file, String key, int value) {
    prefs(context, file).edit().putInt(key, value).apply();
  }

  public static void putString(Context context, String file, String key, String value) {
    prefs(context, file).edit().putString(key, value).apply();
  }

  /**
   * The stored value, whatever its type, or {@code def} when the key is absent.
   */
  @SuppressWarnings("unchecked")
  public static <T> T get(Context context, String file, String key, T def) {
    Object value = prefs(context, file).getAll().get(key);
    return value == null ? def : (T) value;
  }

  /**
   * Stores a Boolean, Integer, Long, Float or String under its own type; anything else as text.
   */
  public static void put(Context context, String file, String key, Object value) {
    SharedPreferences.Editor editor = prefs(context, file).edit();
    if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value == null) {
      editor.remove(key);
    } else {
      editor.putString(key, value.toString());
    }
    editor.apply();
  }
}
