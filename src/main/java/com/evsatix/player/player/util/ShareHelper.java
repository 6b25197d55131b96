/*
 * Builds and opens a share board for a video link. shareLink turns a base URL and a file id into a
 * share URL with an encoded JSON query, then either reuses a cached short URL or requests one;
 * ShortUrlCallback stores the result or falls back to the long URL. shareUrl wraps the final link
 * in share content, and share opens the board with the installed direct platforms plus copy-link
 * and more buttons. The single instance keeps the latest listener and board, so close acts on the
 * board opened most recently.
 */
package com.evsatix.player.player.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.shareboard.D;
import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.net.request.ShortUrlRequest;
import zed.accountlib.com.utils.StringEncoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社交分享封装辅助类
 */
public class ShareHelper {
    private static ShareHelper instance = null;
    /**
     * Passed to every direct platform share; set for the activity of each share board.
     */
    UMShareListener shareListener;
    /**
     * The board most recently opened by share; close acts on it, and each new share replaces it.
     */
    private ShareAction shareAction;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * Reports share outcomes as toasts against a weakly held activity, so a pending share does not
     * keep a finished activity alive.
     */
    private static class ShareListener implements UMShareListener {
        private WeakReference<Activity> activityRef;

        private ShareListener(final Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(com.umeng.socialize.b.f platform) {
            if (platform == com.umeng.socialize.b.f.MORE || platform == com.umeng.socialize.b.f.SMS ||
                    platform == com.umeng.socialize.b.f.EMAIL || platform == com.umeng.socialize.b.f.FLICKR ||
                    platform == com.umeng.socialize.b.f.FOURSQUARE || platform == com.umeng.socialize.b.f.TUMBLR ||
                    platform == com.umeng.socialize.b.f.POCKET || platform == com.umeng.socialize.b.f.PINTEREST

                    || platform == com.umeng.socialize.b.f.LINKEDIN || platform == com.umeng.socialize.b.f.INSTAGRAM
                    || platform == com.umeng.socialize.b.f.GOOGLEPLUS || platform == com.umeng.socialize.b.f.YNOTE
                    || platform == com.umeng.socialize.b.f.EVERNOTE) {

            } else {

            }
        }

        @Override
        public void onError(com.umeng.socialize.b.f platform, Throwable t) {

            // Platforms in this list get no error toast. Any other platform shows a toast made of
            // the platform followed by the failure text, and a non-null throwable's message is
            // passed on as well.
            if (platform == com.umeng.socialize.b.f.MORE || platform == com.umeng.socialize.b.f.SMS ||
                    platform == com.umeng.socialize.b.f.EMAIL || platform == com.umeng.socialize.b.f.FLICKR ||
                    platform == com.umeng.socialize.b.f.FOURSQUARE || platform == com.umeng.socialize.b.f.TUMBLR ||
                    platform == com.umeng.socialize.b.f.POCKET || platform == com.umeng.socialize.b.f.PINTEREST

                    || platform == com.umeng.socialize.b.f.LINKEDIN || platform == com.umeng.socialize.b.f.INSTAGRAM
                    || platform == com.umeng.socialize.b.f.GOOGLEPLUS || platform == com.umeng.socialize.b.f.YNOTE
                    || platform == com.umeng.socialize.b.f.EVERNOTE) {

            } else {
                Toast.makeText(activityRef.get(), platform + activityRef.get().getResources().getString(R.string.third_share_fail), Toast.LENGTH_SHORT).show();

                if (t != null) {
                    com.umeng.socialize.utils.e.c("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(com.umeng.socialize.b.f platform) {
            // Unlike errors, a cancel shows its toast for every platform, with no list of
            // exclusions.
            Toast.makeText(activityRef.get(), platform + activityRef.get().getResources().getString(R.string.third_share_cancel), Toast.LENGTH_SHORT).show();
        }
    }

    public void share(final Activity activity, final ShareContent content) {
        // A fresh listener for each call ties result toasts to this call's activity.
        shareListener = new ShareListener(activity);
        boolean isInstalledWhatsApp = PlayerApplication.isPackageInstalled(activity, "com.whatsapp");
        boolean isInstalledLine = PlayerApplication.isPackageInstalled(activity, "jp.naver.line.android");
        boolean isInstalledMessager = PlayerApplication.isPackageInstalled(activity, "com.facebook.orca");
        boolean isInstalledFacebook = PlayerApplication.isPackageInstalled(activity, "com.facebook.katana");
        List<com.umeng.socialize.b.f> snsPlatforms = new ArrayList<com.umeng.socialize.b.f>();

        // Only the WHATSAPP and LINE install checks decide the direct entries, and SMS is always
        // added, so the list holds one to three entries; for example, WHATSAPP and SMS when only
        // that app is installed.
        if (isInstalledWhatsApp) {
            snsPlatforms.add(com.umeng.socialize.b.f.WHATSAPP);
        }

        if (isInstalledLine) {
            snsPlatforms.add(com.umeng.socialize.b.f.LINE);
        }

        snsPlatforms.add(com.umeng.socialize.b.f.SMS);
        com.umeng.socialize.b.f[] platformArray = snsPlatforms.toArray(new com.umeng.socialize.b.f[snsPlatforms.size()]);

        // The first key of each added button is the value ShareBoardClickListener compares
        // against, so renaming one here needs the same change there.
        shareAction = new ShareAction(activity).setDisplayList(platformArray)
                .addButton("umeng_sharebutton_copyurl", "umeng_sharebutton_copyurl",
                        "umeng_socialize_copyurl", "umeng_socialize_copyurl").
                        addButton("umeng_socialize_text_more_key1", "more",
                                "umeng_socialize_more", "umeng_socialize_more").setShareboardclickCallback(new ShareBoardClickListener(this, activity, content));

        // A D instance takes the board title and cancel-button text from resources plus two
        // further settings, and the board is opened with it.
        D config = new D();
        config.a(activity.getResources().getString(R.string.umeng_shareboard_title));
        config.b(activity.getResources().getString(R.string.umeng_cancel_button_text));
        config.d(false);
        config.f(D.d);
        shareAction.open(config);

    }

    public void close() {
        // Before any share, shareAction is null and this does nothing.
        if (shareAction != null) {
            shareAction.close();
        }
    }

    /**
     * The encoded JSON of fileId, package name and channel type becomes the whole query after a
     * single '?'. For example, base "u" gives "u?" followed by the encoded text, so the base URL
     * is expected to carry no query of its own.
     */
    public String buildShareUrl(String url, String fileId) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("fileId", fileId);
        jsonObj.put("packageName", PlayerContext.getContext().getPackageName());
        jsonObj.put("channelType", com.umeng.b.A.b(PlayerContext.getContext()));
        String requestParam = StringEncoder.encode(jsonObj.toString());
        return url + "?" + requestParam;
    }

    /**
     * Short URLs are cached by the full share URL, which holds the fileId, so another file with the
     * same base URL gets its own short link. The cache has no size limit and lives for the whole
     * process.
     */
    static Map<String, String> shareUrlCache = new HashMap<>();
    /**
     * 开始分享视频
     */
    public void shareLink(final Activity activity, final String baseUrl, String fileId, final ShareCallback callback) {
        final String shareUrl = buildShareUrl(baseUrl, fileId);
        String cacheShortUrl = shareUrlCache.get(shareUrl);
        // A cache hit skips the network.
        if (!TextUtils.isEmpty(cacheShortUrl)) {
            // The caller's onDone runs before the board opens on both paths, here and in
            // ShortUrlCallback.
            if (callback != null) {
                callback.onDone();
            }
            shareUrl(activity, cacheShortUrl);
        } else {
            // The full share URL serves both as the cache key and as the link to share if
            // shortening fails.
            requestShortUrl(shareUrl, new ShortUrlCallback(this, callback, activity, shareUrl, shareUrl));
        }
    }

    void shareUrl(final Activity activity, String targetUrl) {
        ShareContent shareContent = new ShareContent();
        // Only the target URL changes from one share to the next; the title comes from a string
        // resource and the text is empty.
        shareContent.mTitle = PlayerContext.getContext().getString(R.string.hot_user_more_shared);
        shareContent.mText = "";
        shareContent.mTargetUrl = targetUrl;
        share(activity, shareContent);
    }

    /**
     * Signals that link preparation has finished, just before the share board opens, whether or
     * not a short URL was found.
     */
    public interface ShareCallback {
        void onDone();
    }

    /**
     * 请求分享视频短连接
     */
    public void requestShortUrl(String url, ResultCallback callback) {
        // Sends a new request on each call, and the result comes back through the given callback.
        new ShortUrlRequest().send(url, callback);
    }


}
