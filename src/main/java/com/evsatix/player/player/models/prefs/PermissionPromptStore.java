/*
 * Keeps one boolean per permission prompt in the private "config" shared preferences, reached
 * through the app context from PlayerContext. Every method is static and goes through the two
 * helpers below, so all keys share that file.
 */
package com.evsatix.player.player.models.prefs;

import android.content.Context;

import com.evsatix.player.common.PlayerContext;

/**
 * Remembers which system permission prompts were already shown, so each is asked for once.
 */
public class PermissionPromptStore {

  private static final String FILE = "config";

  private static boolean get(String key) {
    // A key never written reads as false, meaning not yet prompted.
    return PlayerContext.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)
        .getBoolean(key, false);
  }

  private static void set(String key, boolean prompted) {
    // apply updates the in-memory value at once and writes to disk in the background, so a read
    // right after already sees the new value.
    PlayerContext.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        .putBoolean(key, prompted).apply();
  }

  /** Whether the storage (write) permission prompt was shown. */
  public static boolean isPermissionPrompted() {
    return get("storage_permission_prompted");
  }

  public static void setPermissionPrompted(boolean prompted) {
    set("storage_permission_prompted", prompted);
  }

  public static void setCameraPrompted(boolean prompted) {
    set("camera_permission_prompted", prompted);
  }

  public static void setContactsPrompted(boolean prompted) {
    set("contacts_permission_prompted", prompted);
  }

  public static void setLocationPrompted(boolean prompted) {
    set("location_permission_prompted", prompted);
  }

  public static void setWriteSettingsPrompted(boolean prompted) {
    set("write_settings_permission_prompted", prompted);
  }
}
