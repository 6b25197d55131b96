/*
 * Drives the user space screen and its folder screens under Robolectric against a content server,
 * with the network reported as Wi-Fi. Each test opens a space for a uid through openSpace and
 * waits for the list to fill. It then clicks rows, the follow control and dialog buttons, and
 * checks the intents the screens start and the texts they show. setUp starts the server and sets
 * the app context before any screen is built, and tearDown stops the server and logs out so a
 * login made while following does not reach the next test.
 */
package com.evsatix.player.resource.views.impl.activity;

import static com.evsatix.player.resource.Views.layout;
import static com.evsatix.player.TestSupport.network;
import static com.evsatix.player.resource.Views.row;
import static com.evsatix.player.resource.Views.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.TestSupport;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.DownloadManager;
import com.v.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContentServer;
import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class UserSpaceActivityTest {

  /**
   * Started in setUp and stopped in tearDown, so each test talks to its own server.
   */
  ContentServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    // Wi-Fi is reported from the start so the screens' network checks pass on their first load.
    network(ConnectivityManager.TYPE_WIFI);
  }

  @After
  public void tearDown() {
    server.stop();
    // AccountManager is reached through getInstance, so a login from one test would otherwise
    // still hold in the next.
    AccountManager.getInstance().logout();
  }

  /**
   * Builds the screen through Robolectric's setup, which runs create to resume, and returns the
   * live activity; the uid goes in the "uid" extra, the same key ResourceTabTest reads from the
   * hot users list's intent.
   */
  static UserSpaceActivity openSpace(String uid) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSpaceActivity.class);
    intent.putExtra("uid", uid);
    return Robolectric.buildActivity(UserSpaceActivity.class, intent).setup().get();
  }

  /**
   * Fails with ClassCastException if the id names a view that is not a TextView.
   */
  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Opens the file's detail HUD and waits until its actions are ready. */
  static Dialog detail(RecyclerView list, String name) throws Exception {
    // The row is found by its visible name and clicked on its fl_content child; the dialog that
    // click creates is then the latest one ShadowDialog knows.
    row(list, name).findViewById(R.id.fl_content).performClick();
    Dialog hud = ShadowDialog.getLatestDialog();
    // Holding hud in a local keeps the wait tied to this dialog even if another is created while
    // it waits.
    TestSupport.waitFor(() -> hud.findViewById(R.id.play_detail_play_tv).isEnabled());
    return hud;
  }

  /**
   * getNextStartedActivity consumes the recorded intent, so each call checks a different launch;
   * the PlayBean is read from the "extar_video" extra and must carry type 10113 and the given file
   * id.
   */
  static void assertPlays(Activity activity, String fileId) {
    Intent player = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayerMainActivity.class.getName(), player.getComponent().getClassName());
    PlayBean bean = player.getParcelableExtra("extar_video");
    assertEquals(10113, bean.getType());
    assertEquals(fileId, bean.getSearchVideoBean().getFileId());
  }

  @Test
  public void spaceShowsProfileFilesAndFollows() throws Exception {
    UserSpaceActivity space = openSpace("u1001");
    RecyclerView list = (RecyclerView) space.findViewById(R.id.rv_search_result);
    // Eleven rows is the first page for u1001; the same count is checked again after the scroll to
    // show the empty next page added nothing.
    TestSupport.waitFor(() -> rows(list) == 11);
    assertEquals("Lena Hart", text(space, R.id.name_tv));
    // Only the trailing number is checked: 20 shared files and 240 followers.
    assertTrue(text(space, R.id.sharefile_count_tv).endsWith("20"));
    assertTrue(text(space, R.id.follow_count_tv).endsWith("240"));
    assertEquals(space.getString(R.string.userspace_follow), text(space, R.id.follow_tv));
    row(list, "Coast trip");
    row(list, "coast_trip_11.mp4");

    // the next page is empty: nothing added, "no more" said
    layout(space.getWindow().getDecorView(), 600);
    // The decor view is laid out first so the list has measured rows, and the large scroll can
    // reach its end and ask for the next page.
    list.scrollBy(0, 10000);
    TestSupport.waitFor(() -> space.getString(R.string.no_more_data_tip).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(11, rows(list));

    // a file plays from its detail HUD
    detail(list, "coast_trip_12.mp4").findViewById(R.id.play_detail_play_tv).performClick();
    // coast_trip_12.mp4 must reach the player as file id v3012.
    assertPlays(space, "v3012");

    // With no login yet, the follow click starts the login screen instead of following.
    space.findViewById(R.id.follow_tv).performClick();
    assertEquals(LoginMainActivity.class.getName(), shadowOf(space).getNextStartedActivity().getComponent().getClassName());
    // A bean carrying only a user id is enough here for AccountManager to treat the user as logged
    // in.
    LoginResponseBean me = new LoginResponseBean();
    me.setUserId("me");
    AccountManager.getInstance().login(me);
    space.findViewById(R.id.follow_tv).performClick();
    TestSupport.waitFor(() -> space.getString(R.string.hot_user_followed).equals(text(space, R.id.follow_tv)));
    // Following raises the follower count from 240 to 241.
    assertTrue(text(space, R.id.follow_count_tv).endsWith("241"));

    // unfollowing asks first; cancel keeps the follow
    space.findViewById(R.id.follow_tv).performClick();
    // A second click while followed opens a confirmation dialog instead of unfollowing at once.
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertEquals(space.getString(R.string.follow_cancel_msg), ((TextView) confirm.findViewById(R.id.hud_message)).getText().toString());
    // hud_left is the cancel side: the label stays on the followed text.
    confirm.findViewById(R.id.hud_left).performClick();
    assertEquals(space.getString(R.string.hot_user_followed), text(space, R.id.follow_tv));
    space.findViewById(R.id.follow_tv).performClick();
    // hud_right confirms, after which the label goes back to the follow text and the count back to
    // 240.
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_right).performClick();
    TestSupport.waitFor(() -> space.getString(R.string.userspace_follow).equals(text(space, R.id.follow_tv)));
    assertTrue(text(space, R.id.follow_count_tv).endsWith("240"));
  }

  @Test
  public void unknownUserShowsTheError() throws Exception {
    UserSpaceActivity space = openSpace("u9999");
    // u9999 has no profile on the server; the wait needs the progress HUD showing with a non-empty
    // message, so a HUD still empty at that moment is not enough.
    TestSupport.waitFor(() -> space.progressHud.isShowing()
        && !((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hud_message)).getText().toString().isEmpty());
    RecyclerView list = (RecyclerView) space.findViewById(R.id.rv_search_result);
    assertEquals(0, rows(list));
    // No profile arrived, so the name view stays empty and the list has no rows.
    assertEquals("", text(space, R.id.name_tv));
  }

  @Test
  public void folderViewOpensNestedFoldersPlaysAndDownloads() throws Exception {
    UserSpaceActivity space = openSpace("u1001");
    RecyclerView spaceList = (RecyclerView) space.findViewById(R.id.rv_search_result);
    TestSupport.waitFor(() -> rows(spaceList) == 11);
    // A folder row starts UserSpaceDetailActivity instead of opening a detail HUD.
    row(spaceList, "Coast trip").findViewById(R.id.fl_content).performClick();
    Intent folder = shadowOf(space).getNextStartedActivity();
    assertEquals(UserSpaceDetailActivity.class.getName(), folder.getComponent().getClassName());

    // Robolectric only records started intents, so each folder screen is built by hand from the
    // intent its parent started.
    UserSpaceDetailActivity coast = Robolectric.buildActivity(UserSpaceDetailActivity.class, folder).setup().get();
    assertEquals("Coast trip", text(coast, R.id.title_tv));
    RecyclerView list = (RecyclerView) coast.findViewById(R.id.rv_search_result);
    // Nine rows in the first folder, the nested folder among them; that nested folder holds two
    // files.
    TestSupport.waitFor(() -> rows(list) == 9);
    row(list, "Harbour days").findViewById(R.id.fl_content).performClick();
    UserSpaceDetailActivity harbour = Robolectric.buildActivity(UserSpaceDetailActivity.class,
        shadowOf(coast).getNextStartedActivity()).setup().get();
    assertEquals("Harbour days", text(harbour, R.id.title_tv));
    RecyclerView nested = (RecyclerView) harbour.findViewById(R.id.rv_search_result);
    TestSupport.waitFor(() -> rows(nested) == 2);

    detail(nested, "coast_trip_09.mp4").findViewById(R.id.play_detail_play_tv).performClick();
    assertPlays(harbour, "v3009");

    // Write access is granted before the download steps so the permission check in the HUD passes.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Dialog hud = detail(nested, "coast_trip_10.mp4");
    hud.findViewById(R.id.play_detail_download_tv).performClick();
    RecyclerView versions = (RecyclerView) hud.findViewById(R.id.play_detail_download_rv);
    // Without a layout the versions list has no view holders, and findViewHolderForAdapterPosition
    // would return null.
    layout(hud.getWindow().getDecorView(), 1920);
    // Clicking adapter position 1 must queue a download task with id v3010_2: the file id plus the
    // suffix 2.
    versions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_fl).performClick();
    assertTrue(DownloadManager.hasTask("v3010_2"));
  }
}
