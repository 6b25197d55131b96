package com.evsatix.player.utils;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;

import java.util.List;

public class StorageUtils {

  /**
   * The storage tree the user granted to the app for good (Storage Access Framework), or null
   * when there is none.
   */
  public static Uri getRootUri(Context context) {
    List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
    for (UriPermission permission : permissions) {
      if (permission.isWritePermission()) {
        return permission.getUri();
      }
    }
    return null;
  }
}
