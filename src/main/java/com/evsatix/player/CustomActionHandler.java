/*
 * Overrides g to act on a message after the superclass has handled it: when the message and its E
 * map are present, a "movie" type opens the movie named by fileId and an "activity" type opens the
 * page at url through PageLauncher, with the application as context. Any other type, or none, does
 * nothing.
 */
package com.evsatix.player;

import android.content.Context;
import android.util.Log;

import com.umeng.message.aj;
import com.evsatix.player.player.util.PageLauncher;

class CustomActionHandler extends aj {
    CustomActionHandler(PlayerApplication application){
        this.application = application;
    }

    final PlayerApplication application;

    @Override
    public void g(Context context,
                  com.umeng.message.b.C msg) {
        super.g(context, msg);

        if (msg != null) {
            Log.d("PlayerApplication",
                    "dealWithCustomAction() uMessage"
                            + msg.a().toString());
            if (msg.E != null) {
                String type = msg.E.get("type");
                String id;
                if ("movie".equals(type)) {
                    id = msg.E.get("fileId");
                    PageLauncher.openMovie(application, id);
                } else if ("activity".equals(type)) {
                    id = msg.E.get("url");
                    PageLauncher.openUrl(application, id);
                }
            }
        }
    }
}
