package com.evsatix.player.player.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the target of a splash image: a web page in the browser, or an app by its package name
 * (its store page when it isn't installed).
 */
public class LinkRouter {

  public static void openWebLink(Context context, String link) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void openAppLink(Context context, String link) {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(link);
    if (intent == null) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link));
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
