package com.evsatix.player.player.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evsatix.player.player.views.impl.activity.HotVideoDetailsActivity;

/**
 * Opens the pages a push message points at; the context may be the application, so each page
 * starts in a new task.
 */
public class PageLauncher {

    public static void openMovie(Context context, String fileId) {
        HotVideoDetailsActivity.start(context, fileId, true);
    }

    public static void openUrl(Context context, String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
