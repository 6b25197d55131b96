/*
 * Robolectric end-to-end tests of downloading. setUp starts the content server and initialises the
 * core download engine. download fetches a video's detail from that server and queues its first
 * URL through the app's DownloadManager. The tests then watch the download list, the notification
 * and the delete page react as tasks complete or fail. Two classes named DownloadManager are in
 * use: the utils one queues entities, while the core one, addressed by full name, holds the tasks
 * looked up by destination file ID. tearDown releases the engine before stopping the server.
 */
package com.evsatix.player.own.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evsatix.downloader.core.DownloaderConfig;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.TestSupport;
import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.base.mvp.model.RetrofitHolder;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.json.JsonUtils;
import com.v.player.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

  ContentServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    initDownloader();
  }

  @After
  public void tearDown() {
    com.evsatix.downloader.core.DownloadManager.getInstance().release();
    server.stop();
  }

  /** What PlayerApplication.initDownloader does at start (initApp doesn't run here). */
  public static void initDownloader() {
    com.evsatix.downloader.core.DownloadManager.getInstance().init(RuntimeEnvironment.getApplication(),
        new DownloaderConfig.Builder().build());
  }

  /** Queues the first download URL of a video's detail from the server, as the download buttons do. */
  public static DownloadEntity download(String fileId) {
    // The detail call runs synchronously through toBlocking().first(), so the entity is queued
    // before this method returns. An empty download URL list would throw on get(0).
    Result detail = RetrofitHolder.getInstance().getRetrofit().create(PlayerApi.class)
        .getVideoDetail(fileId, 0).toBlocking().first();
    SearchVideoDownloadBean url = JsonUtils.fromJson(detail.getData(), SearchVideoBean.class).getDownloadUrl().get(0);
    DownloadEntity entity = new DownloadEntity();
    entity.setUrl(url.getUrl());
    entity.setFileName(url.getDestFileName());
    entity.setDestFileId(url.getDestFileId());
    // The entity's destination file ID is the key that task() later uses to find the matching core
    // task.
    DownloadManager.getInstance().addTask(entity, 0);
    return entity;
  }

  /** Queues a download of a file the server doesn't have (id none_1). */
  public static void downloadMissing(ContentServer server) {
    DownloadEntity missing = new DownloadEntity();
    // The URL is built on the running server's base so the request reaches that server, which
    // lacks the file, and the task ends in an error state.
    missing.setUrl(server.baseUrl() + "media/none_1.mp4");
    missing.setDestFileId("none_1");
    DownloadManager.getInstance().addTask(missing, 0);
  }

  static DownloadTask task(String id) {
    return com.evsatix.downloader.core.DownloadManager.getInstance().getTask(id);
  }

  /** The row's view at the position, once the list is laid out. */
  static View row(RecyclerView list, int position) {
    // RecyclerView creates holders only during layout, so the list is measured and laid out at
    // 1080 by 1920 on every call. A position that has not been laid out gives null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  /**
   * Returning null while the row does not exist yet lets waitFor keep polling instead of throwing.
   */
  static String status(RecyclerView list, int position) {
    View row = row(list, position);
    return row == null ? null : ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
  }

  @Test
  public void listShowsProgressAndPlaysAFinishedDownload() throws Exception {
    DownLoadMainActivity downloads = Robolectric.buildActivity(DownLoadMainActivity.class).setup().get();
    // With nothing queued, the empty placeholder shows.
    assertEquals(View.VISIBLE, downloads.findViewById(R.id.tv_empty).getVisibility());
    DownloadEntity video = download("v3001");
    RecyclerView list = (RecyclerView) downloads.findViewById(R.id.rv_download);
    String completed = downloads.getString(R.string.download_state_completed);
    // Polls the first row's status text against the completed string, laying the list out again
    // each time so the row picks up progress updates.
    TestSupport.waitFor(() -> completed.equals(status(list, 0)));
    assertEquals(View.GONE, downloads.findViewById(R.id.tv_empty).getVisibility());
    assertEquals("coast_trip_01.mp4", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    assertEquals(100, ((ProgressBar) row(list, 0).findViewById(R.id.pb_progress)).getProgress());
    File file = new File(task(video.getDestFileId()).getFilePath());
    // The finished file on disk is expected to hold 4096 bytes.
    assertEquals(4096, file.length());

    // Tapping a finished row plays it from disk: the PlayBean under extar_video is of download
    // type and points at the task's file.
    row(list, 0).performClick();
    Intent play = shadowOf(downloads).getNextStartedActivity();
    assertEquals(PlayerMainActivity.class.getName(), play.getComponent().getClassName());
    PlayBean bean = play.getParcelableExtra("extar_video");
    assertEquals(PlayBean.TYPE_DOWNLOAD, bean.type);
    assertEquals(file.getPath(), bean.videoDirectory.getPath());

    // a file the server doesn't have fails, and a tap queues it again
    downloadMissing(server);
    String failed = downloads.getString(R.string.download_state_error);
    TestSupport.waitFor(() -> failed.equals(status(list, 1)));
    // Tapping the failed row queues it again, so right after the click its state has left error.
    // It then fails again against the same missing file.
    row(list, 1).performClick();
    assertTrue(task("none_1").getState() != DownloadTask.STATE_ERROR);
    TestSupport.waitFor(() -> failed.equals(status(list, 1)));
  }

  @Test
  public void notificationShowsProgressOpensTheListAndGoesWithDeletedTasks() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    DownloadEntity first = download("v3001");
    DownloadEntity second = download("v3002");
    // Both tasks must complete before the notification is read, so the notification holds their
    // final state.
    TestSupport.waitFor(() -> task(first.getDestFileId()).getState() == DownloadTask.STATE_COMPLETED
        && task(second.getDestFileId()).getState() == DownloadTask.STATE_COMPLETED);
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The notification is posted under the tag default_tag with ID 0, and its big content view is
    // inflated here to read the labels.
    Notification notification = shadowOf(manager).getNotification("default_tag", 0);
    View shown = notification.bigContentView.apply(app, null);
    // Either video may be the one shown, so only the shared name prefix is checked.
    assertTrue(((TextView) shown.findViewById(R.id.tv_title)).getText().toString().startsWith("coast_trip_0"));
    assertEquals("100%", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    assertEquals(app.getString(R.string.download_state_completed), ((TextView) shown.findViewById(R.id.tv_status)).getText().toString());
    // The content intent is expected to open the download list with a notice extra.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(DownLoadMainActivity.class.getName(), tap.getComponent().getClassName());
    assertTrue(tap.hasExtra("notice"));

    // the list, as the notification opens it, goes to the delete page
    DownLoadMainActivity downloads = Robolectric.buildActivity(DownLoadMainActivity.class, tap).setup().get();
    // Built from that same intent, the list holds both tasks.
    assertEquals(2, downloads.adapter.getItemCount());
    downloads.findViewById(R.id.tv_edit).performClick();
    Intent edit = shadowOf(downloads).getNextStartedActivity();
    DownLoadDeleteTaskActivity delete = Robolectric.buildActivity(DownLoadDeleteTaskActivity.class, edit).setup().get();
    RecyclerView list = (RecyclerView) delete.findViewById(R.id.rv_download);
    row(list, 0).performClick();
    assertTrue(((CheckBox) row(list, 0).findViewById(R.id.cb_select)).isChecked());
    // The file path is read before deleting, because the task lookup returns null afterwards.
    File file = new File(task(first.getDestFileId()).getFilePath());
    delete.findViewById(R.id.tv_delete).performClick();
    assertEquals(1, delete.adapter.getItemCount());
    assertNull(task(first.getDestFileId()));
    assertFalse(file.exists());
    // Removing the task clears the notification only after a delay, so this polls until it is
    // gone.
    TestSupport.waitFor(() -> shadowOf(manager).getNotification("default_tag", 0) == null);
  }
}
