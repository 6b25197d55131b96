package com.evsatix.player.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.v.player.R;
import com.evsatix.downloader.core.DownloaderConfig;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.widget.modialog.MoProgressHUD;

/**
 * The app's downloads: hands each entity to the download engine, keyed by its destination file
 * id, and asks for the storage permission they need.
 */
public class DownloadManager {

  private static DownloadManager instance;

  private final com.evsatix.downloader.core.DownloadManager engine =
      com.evsatix.downloader.core.DownloadManager.getInstance();

  private DownloadManager() {
    // PlayerApplication sets the engine up at start; elsewhere it starts with the defaults.
    if (!engine.isInitialized()) {
      engine.init(PlayerContext.getAppContext(), new DownloaderConfig.Builder().build());
      engine.start();
    }
  }

  public static synchronized DownloadManager getInstance() {
    if (instance == null) {
      instance = new DownloadManager();
    }
    return instance;
  }

  /**
   * Queues the download unless its destination file id is already a task.
   *
   * @param type the kind of download; every caller passes 0 and all are handled alike
   */
  public void addTask(DownloadEntity entity, int type) {
    engine.add(entity.getDestFileId(), entity.getUrl(), entity.getFileName());
  }

  public int getTaskCount() {
    return engine.getTaskCount();
  }

  /**
   * Saves the tasks before the app exits; running ones go on at the next start.
   */
  public void release() {
    engine.release();
  }

  /**
   * Whether a task, finished or not, exists for the destination file id.
   */
  public static boolean hasTask(String destFileId) {
    return getInstance().engine.getTask(destFileId) != null;
  }

  public static boolean hasPermission(String permission, Context context) {
    return PermissionUtils.hasPermission(context, permission);
  }

  public static void requestPermission(String permission, Activity activity, int requestCode) {
    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
  }

  /**
   * Explains that downloads need the storage permission, with a button to the app's settings.
   */
  public static void showPermissionTip(final Context context) {
    final MoProgressHUD hud = new MoProgressHUD(context);
    hud.showTwoButton(context.getString(R.string.no_write_premission),
        context.getString(R.string.cancel), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            hud.dismiss();
          }
        }, context.getString(R.string.request_write_setting), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            hud.dismiss();
            PermissionUtils.openAppSettings(context);
          }
        });
  }
}
