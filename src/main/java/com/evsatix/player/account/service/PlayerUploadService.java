/*
 * Runs as an IntentService, so start intents are handled one after another on a worker thread: the
 * VersionBean extra becomes an installer download queued with the shared DownloadManager,
 * optionally followed by a notification.
 */
package com.evsatix.player.account.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.v.player.R;
import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;

import zed.accountlib.com.bean.VersionBean;

/**
 * Description: downloads the installer of a new version through the download module; with is_need_noti, shows a status bar notice that opens the download list when tapped
 */
public class PlayerUploadService extends IntentService {
    /**
     * Serves both as channel id and notification tag, so every notice from this service goes to
     * one channel and replaces the previous one.
     */
    private static final String CHANNEL_ID = "player_update";

    public PlayerUploadService() {
        super("PlayerUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Android may pass a null intent here; then, as with a missing version extra, nothing is
        // queued or shown.
        if (intent == null) {
            return;
        }
        VersionBean version = (VersionBean) intent.getSerializableExtra("version");
        if (version == null) {
            return;
        }
        String url = ApiEndpoints.primaryBaseUrl + "app/apk?versionId=" + version.getVersionId();
        // Example: versionId 7 and versionCode 105 give download id apk_7, a URL ending in
        // versionId=7, and the file player_105.apk.
        DownloadManager.getInstance().add("apk_" + version.getVersionId(), url, "player_" + version.getVersionCode() + ".apk");
        if (intent.getBooleanExtra("is_need_noti", false)) {
            showNotification(version);
        }
    }

    private void showNotification(VersionBean version) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O on and must be registered before posting to them;
        // registering an existing channel again leaves it as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent to the download list;
        // FLAG_IMMUTABLE is required on recent Android versions.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, DownLoadMainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed tag and id 0 make a later download replace this notice instead of stacking;
        // auto-cancel removes it once tapped.
        manager.notify(CHANNEL_ID, 0, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.update_downloading, version.getVersionCode()))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
