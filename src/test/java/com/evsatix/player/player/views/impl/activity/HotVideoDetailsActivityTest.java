/*
 * Robolectric tests of HotVideoDetailsActivity, opened the way a push opens it: through its static
 * start method on the application context. Before each test the network is set to Wi-Fi, the stub
 * server is started and HotVideoCache is seeded with five new videos that feed the related list.
 * open() waits until the details have loaded or a toast has appeared, so that unknown ids also
 * return. The tests cover the displayed details and related videos, playing and downloading on
 * Wi-Fi and mobile, follow and report requiring login, and the back button.
 */
package com.evsatix.player.player.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.MainActivity;
import com.evsatix.player.TestSupport;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.util.HotVideoCache;
import com.evsatix.player.utils.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ContentServer;
import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class HotVideoDetailsActivityTest {

  Application app;
  ContentServer server;
  HotVideoDetailsActivity activity;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Wi-Fi is the default, so tests switch to mobile only to reach the confirm dialogs.
    TestSupport.network(ConnectivityManager.TYPE_WIFI);
    server = TestSupport.startServer();
    List<HotVideoBean> feed = new ArrayList<>();
    for (String id : new String[] {"v3020", "v3027", "v3019", "v3018", "v3017"}) {
      HotVideoBean bean = new HotVideoBean();
      bean.setVideoId(id);
      bean.setVideoName("Video " + id);
      bean.setVideoType(HotVideoBean.VIDEO_TYPE_NEW);
      feed.add(bean);
    }
    // Clearing first means the cache holds exactly these five videos, in this order.
    HotVideoCache.clear();
    HotVideoCache.addNewVideos(feed);
  }

  @After
  public void tearDown() {
    AccountManager.getInstance().logout();
    server.stop();
  }


  /** Opens the screen as a push does, and waits for the details. */
  void open(String fileId) throws Exception {
    HotVideoDetailsActivity.start(app, fileId, true);
    Intent intent = shadowOf(app).getNextStartedActivity();
    // Starting an activity from an application context requires FLAG_ACTIVITY_NEW_TASK.
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    activity = Robolectric.buildActivity(HotVideoDetailsActivity.class, intent).setup().get();
    TestSupport.waitFor(() -> !text(R.id.tv_video_name).isEmpty() || ShadowToast.getTextOfLatestToast() != null);
  }

  String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  Intent next() {
    return shadowOf(activity).getNextStartedActivity();
  }

  TextView hudMessage() {
    return (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hud_message);
  }

  @Test
  public void showsTheDetailsAndRelatedVideosOfEachVideo() throws Exception {
    open("v3001");
    assertEquals("Coast trip day 1: Lisbon", text(R.id.tv_video_name));
    assertEquals("02:00", text(R.id.tv_video_time));
    assertEquals("Lena Hart", text(R.id.tv_from));
    assertEquals(app.getString(R.string.edit_comments) + ":Travel", text(R.id.tv_watch_Reason));
    assertEquals(app.getString(R.string.hot_user_follow), text(R.id.tv_follow));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_play).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.td_warin_tv).getVisibility());
    RecyclerView related = (RecyclerView) activity.findViewById(R.id.erv_new_video);
    // Three related videos appear. For v3001, which is not among the seeds, position 1 is v3027,
    // the second seed.
    assertEquals(3, related.getAdapter().getItemCount());
    // Idling the main looper lets the RecyclerView lay out its rows. Without it,
    // findViewHolderForAdapterPosition returns null.
    shadowOf(Looper.getMainLooper()).idle();
    View second = related.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("Video v3027", ((TextView) second.findViewById(R.id.tv_video_name)).getText().toString());
    second.findViewById(R.id.ll_content).performClick();
    assertEquals("v3027", next().getStringExtra("fileId"));

    open("v3027");
    assertEquals("Paper boats (3D)", text(R.id.tv_video_name));
    assertEquals("05:00", text(R.id.tv_video_time));
    assertEquals("Aya Mori", text(R.id.tv_from));
    // The warning text is visible for this video but gone for v3001.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.td_warin_tv).getVisibility());
    related = (RecyclerView) activity.findViewById(R.id.erv_new_video);
    assertEquals(3, related.getAdapter().getItemCount());
    shadowOf(Looper.getMainLooper()).idle();
    second = related.findViewHolderForAdapterPosition(1).itemView;
    // Once v3027 is itself on screen, position 1 becomes v3019, the seed after it.
    assertEquals("Video v3019", ((TextView) second.findViewById(R.id.tv_video_name)).getText().toString());

    open("v9999");
    assertEquals(app.getString(R.string.error_code_other_failed), ShadowToast.getTextOfLatestToast());
    // An unknown id shows the failure toast and hides the play button.
    assertEquals(View.GONE, activity.findViewById(R.id.iv_play).getVisibility());
  }

  @Test
  public void playsAtOnceOnWifiAndAfterConfirmOnMobile() throws Exception {
    open("v3001");
    activity.findViewById(R.id.iv_play).performClick();
    Intent play = next();
    assertEquals(PlayerMainActivity.class.getName(), play.getComponent().getClassName());
    PlayBean bean = play.getParcelableExtra("extar_video");
    assertEquals(10113, bean.type);
    // The player receives the whole details bean, including its file id.
    assertEquals("v3001", bean.searchVideoBean.getFileId());

    TestSupport.network(ConnectivityManager.TYPE_MOBILE);
    open("v3021");
    activity.findViewById(R.id.iv_play).performClick();
    // On mobile, nothing starts until the user confirms in the dialog.
    assertNull(next());
    assertEquals(app.getString(R.string.player_task_continue_bymobile), hudMessage().getText().toString());
    // The dialog's right button is the confirm button.
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_right).performClick();
    bean = next().getParcelableExtra("extar_video");
    assertEquals("v3021", bean.searchVideoBean.getFileId());
  }

  /** Opens the download list and picks the row of the given quality (1 or 2). */
  void pickDownload(int descType) {
    activity.findViewById(R.id.tv_download).performClick();
    ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.hud_custom);
    assertEquals(2, rows.getChildCount());
    // Rows are in quality order, so quality n is child n - 1. The list must hold exactly two rows.
    rows.getChildAt(descType - 1).performClick();
  }

  @Test
  public void downloadsTheChosenUrlAfterPermissionAndMobileConfirm() throws Exception {
    TestSupport.startDownloader();
    open("v3001");
    pickDownload(2);
    // The first download asks for storage permission and creates no task until the permission is
    // granted.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
    assertFalse(DownloadManager.hasTask("v3001_2"));
    shadowOf(app).grantPermissions(request.requestedPermissions);
    // Robolectric does not deliver the permission result by itself, so the callback is invoked by
    // hand.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    // Task ids are the file id plus "_" and the quality, so picking quality 2 creates v3001_2
    // only.
    assertTrue(DownloadManager.hasTask("v3001_2"));
    assertFalse(DownloadManager.hasTask("v3001_1"));

    TestSupport.network(ConnectivityManager.TYPE_MOBILE);
    open("v3023");
    pickDownload(1);
    // The permission was granted at the application level earlier in this test, so here only the
    // mobile confirm holds the download back.
    assertFalse(DownloadManager.hasTask("v3023_1"));
    assertEquals(app.getString(R.string.download__task_continue_bymobile), hudMessage().getText().toString());
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_right).performClick();
    assertTrue(DownloadManager.hasTask("v3023_1"));
    // This lets the queued downloads finish before tear-down stops the server.
    TestSupport.waitForDownloads();
  }

  @Test
  public void followAndReportNeedLogin() throws Exception {
    open("v3001");
    activity.findViewById(R.id.tv_follow).performClick();
    // A guest who taps follow or report is sent to login.
    assertEquals(LoginMainActivity.class.getName(), next().getComponent().getClassName());
    activity.findViewById(R.id.ll_report).performClick();
    assertEquals(LoginMainActivity.class.getName(), next().getComponent().getClassName());

    // The login happens with the screen already open, so both buttons must check the login state
    // at the moment of the click.
    AccountManager.getInstance().login(new LoginResponseBean());
    String followed = app.getString(R.string.hot_user_followed);
    activity.findViewById(R.id.tv_follow).performClick();
    TestSupport.waitFor(() -> text(R.id.tv_follow).equals(followed));
    // After following, the button stops accepting clicks.
    assertFalse(activity.findViewById(R.id.tv_follow).isClickable());

    activity.findViewById(R.id.ll_report).performClick();
    Dialog report = ShadowDialog.getLatestDialog();
    // The report dialog names the uploader.
    assertEquals("Lena Hart", hudMessage().getText().toString());
    ((EditText) ((ViewGroup) report.findViewById(R.id.hud_custom)).getChildAt(0)).setText("Wrong title");
    report.findViewById(R.id.hud_right).performClick();
    // Sending closes the dialog at once, and the success toast follows asynchronously.
    assertFalse(report.isShowing());
    TestSupport.waitFor(() -> app.getString(R.string.player_report_sucess).equals(ShadowToast.getTextOfLatestToast()));

    open("v3027");
    // Following is tracked per uploader, so this video's uploader still shows the follow label.
    assertEquals(app.getString(R.string.hot_user_follow), text(R.id.tv_follow));
    activity.findViewById(R.id.tv_follow).performClick();
    TestSupport.waitFor(() -> text(R.id.tv_follow).equals(followed));
  }

  @Test
  public void backReopensMainActivityWhenAbsent() throws Exception {
    open("v3001");
    activity.findViewById(R.id.iv_back).performClick();
    // No MainActivity is running in this test, so back starts one and then finishes this screen.
    assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
