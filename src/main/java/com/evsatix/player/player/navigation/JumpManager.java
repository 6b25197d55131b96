package com.evsatix.player.player.navigation;

import android.content.Context;
import android.content.Intent;

import com.evsatix.player.resource.views.impl.activity.WebViewDetailActivity;

/**
 * Opens pages the app links to.
 */
public class JumpManager {

    /**
     * Opens the url in the app's own browser screen, with JavaScript on.
     */
    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, WebViewDetailActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("JavaScriptEnabled", true);
        context.startActivity(intent);
    }
}
