// Stand-in for the Umeng share SDK (not served by any registry): no share board is shown and no
// platform is reached; the board last opened is kept in opened until it is closed, with the
// listener its buttons call.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.b.f;
import com.umeng.socialize.shareboard.D;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    public static ShareAction opened;
    public ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(f... platforms) {
        return this;
    }

    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open(D config) {
        opened = this;
    }

    public void close() {
        if (opened == this) {
            opened = null;
        }
    }

    public ShareAction setPlatform(f platform) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        return this;
    }

    public ShareAction setShareContent(ShareContent content) {
        return this;
    }

    public void share() {
    }
}
