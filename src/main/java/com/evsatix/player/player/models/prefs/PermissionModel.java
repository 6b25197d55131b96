package com.evsatix.player.player.models.prefs;

/**
 * Permission state the app checks at start.
 */
public interface PermissionModel {

  interface PermissionCallback {
    /**
     * error is true when a permission the app needs is not granted.
     */
    void onPermissionResult(Boolean error);
  }
}
