/*
 * Reports through the callback whether a permission request is needed. It passes true when the
 * storage write or phone state permission is missing, and false only when both are granted.
 */
package com.evsatix.player.player.models.data;

import android.Manifest;

import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.player.models.prefs.PermissionModel;
import com.evsatix.player.utils.PermissionUtils;

/**
 * Checks at launch whether the permissions the app works with are granted.
 */
public class WelcomeModel implements PermissionModel {

  public void load(PermissionCallback callback) {
    boolean granted =
        PermissionUtils.hasPermission(PlayerContext.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && PermissionUtils.hasPermission(PlayerContext.getAppContext(), Manifest.permission.READ_PHONE_STATE);
    callback.onPermissionResult(!granted);
  }
}
