/*
 * Robolectric tests for HotVideoFragment, hosted in a plain FragmentActivity and fed by a local
 * ContentServer from TestSupport. setUp reports Wi-Fi, clears the cached hot feed and starts the
 * server, and tearDown logs out and stops it. Helpers host the fragment, read the adapter's list,
 * scroll rows into view and wait on asynchronous loads with TestSupport.waitFor. The tests cover
 * cache-then-network paging, pull-to-refresh and the end of data, error and footer retries, and
 * offline web items. They also cover following, uploader spaces, the video HUD's play, download
 * and share actions, account-change reloads and restricted-mode filtering.
 */
package com.evsatix.player.player.views.impl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.v.player.R;
import com.evsatix.player.TestSupport;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.player.views.adapter.HotVideoAdapter;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.evsatix.player.resource.views.impl.activity.WebViewDetailActivity;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.ContentServer;
import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class HotVideoFragmentTest {

  static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

  Application app;
  ContentServer server;
  FragmentActivity activity;
  HotVideoFragment fragment;
  RecyclerView list;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    TestSupport.network(ConnectivityManager.TYPE_WIFI);
    // Writing null clears the cached feed, so a test sees cached items only when it writes its own
    // JSON.
    CacheStore.getInstance(app).put(HotVideoBean.HOTVIDEO, null);
    server = TestSupport.startServer();
  }

  @After
  public void tearDown() {
    // The account singleton survives between tests, so the login made by the follow test is undone
    // here.
    AccountManager.getInstance().logout();
    server.stop();
  }


  /** The server stops, so requests fail until a new one is started. */
  void goOffline() {
    server.stop();
  }

  void host() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    fragment = HotVideoFragment.newInstance();
    // commitNow() attaches the fragment synchronously, so getView() is non-null on the next line.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    list = (RecyclerView) fragment.getView().findViewById(R.id.erv_hot_video);
  }

  TextView footer() {
    // The load-more footer's text switches to the retry string when a load-more request fails;
    // tests wait on that text.
    return ((LoadMoreRecyclerViewContainer) fragment.getView().findViewById(R.id.loader_more)).getFooterView();
  }

  List<HotVideoBean> items() {
    return ((HotVideoAdapter) list.getAdapter()).getList();
  }

  void hostAndWaitForPage() throws Exception {
    host();
    // 10 is the first-page size that the stub server's feed yields in these tests.
    TestSupport.waitFor(() -> items().size() == 10);
  }

  View row(int position) {
    list.scrollToPosition(position);
    // Idling the main looper lets RecyclerView lay out after the scroll; without it an off-screen
    // position has no bound view holder and this returns null.
    shadowOf(Looper.getMainLooper()).idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  void loadMore() {
    // A huge scroll reaches the end of the list, which is what triggers a load-more request.
    list.scrollBy(0, 1000000);
  }

  Intent next() {
    // Started intents are consumed in order, and null means nothing was started, which assertNull
    // relies on.
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Opens the detail HUD of a row and waits for its details. */
  Dialog openHud(int position) throws Exception {
    row(position).findViewById(R.id.iv_icon).performClick();
    Dialog hud = ShadowDialog.getLatestDialog();
    TextView name = (TextView) hud.findViewById(R.id.play_detail_filename_tv);
    // HUD details arrive asynchronously, so the wait ends only once the filename shows this row's
    // videoName.
    TestSupport.waitFor(() -> name.getText().toString().equals(items().get(position).getVideoName()));
    return hud;
  }

  @Test
  public void feedShowsCacheThenPagesWithRefreshAndLoadMore() throws Exception {
    CacheStore.getInstance(app).put(HotVideoBean.HOTVIDEO,
        "{\"resources\":[{\"dataType\":1,\"videoId\":\"v3001\",\"videoName\":\"Cached\",\"userId\":\"u1001\"}]}");
    host();
    // The cached item is shown straight after hosting, before any network response arrives.
    assertEquals("Cached", items().get(0).getVideoName());

    TestSupport.waitFor(() -> items().size() == 10);
    assertEquals("v3021", items().get(0).getVideoId());
    assertEquals("Marco Vidal", text(row(0), R.id.tv_from));
    // The fetched first page replaces the cache entry.
    assertTrue(CacheStore.getInstance(app).getAsString(HotVideoBean.HOTVIDEO).contains("v3021"));

    loadMore();
    TestSupport.waitFor(() -> items().size() == 20);
    Set<String> ids = new HashSet<>();
    for (HotVideoBean bean : items()) {
      ids.add(bean.getVideoId());
    }
    // 20 distinct ids show that page two was appended without repeating page one.
    assertEquals(20, ids.size());
    assertEquals("v3016", items().get(10).getVideoId());

    list.scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    View refresh = fragment.getView().findViewById(R.id.refresh);
    // A hand-built pull-down gesture: down at y=10, moves in 60-pixel steps to y=1500, then up,
    // all using timestamp t.
    long t = SystemClock.uptimeMillis();
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
    for (int y = 60; y <= 1500; y += 60) {
      refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1500, 0));
    // The refresh replaces the 20 loaded items with a fresh first page of 10.
    TestSupport.waitFor(() -> items().size() == 10);

    // Each wait compares against the size captured before that loadMore, so it ends on growth of
    // any amount: 10 + 10 + 10 + 3 gives 33.
    for (int page = 2; page <= 4; page++) {
      int count = items().size();
      loadMore();
      TestSupport.waitFor(() -> items().size() > count);
    }
    assertEquals(33, items().size());
    loadMore();
    // A further loadMore after the short last page yields the no-more-data toast and leaves 33
    // items.
    TestSupport.waitFor(() -> app.getString(R.string.no_more_data_tip).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(33, items().size());
  }

  @Test
  public void errorPageRetriesFirstPageAndFooterRetriesLoadMore() throws Exception {
    // With no cache and the server stopped, the first load fails and the error page is shown.
    goOffline();
    host();
    View error = fragment.getView().findViewById(R.id.error_hot_video_ll);
    TestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
    assertTrue(items().isEmpty());

    // The field is reassigned so that tearDown stops the new server.
    server = TestSupport.startServer();
    fragment.getView().findViewById(R.id.error_hot_video_btn).performClick();
    TestSupport.waitFor(() -> items().size() == 10);
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(View.VISIBLE, list.getVisibility());

    goOffline();
    loadMore();
    TextView footer = footer();
    TestSupport.waitFor(() -> footer.getText().toString().equals(app.getString(R.string.refresh_load_more_retry)));
    // A failed load-more only changes the footer; the error page stays hidden because items are
    // already shown.
    assertEquals(View.GONE, error.getVisibility());
    server = TestSupport.startServer();
    footer.performClick();
    TestSupport.waitFor(() -> items().size() == 20);
    assertEquals("v3007", items().get(19).getVideoId());
  }

  @Test
  public void cachedPageStaysOfflineAndWebItemOpensBrowser() throws Exception {
    CacheStore.getInstance(app).put(HotVideoBean.HOTVIDEO, "{\"resources\":["
        + "{\"dataType\":3,\"pmtUrl\":\"https://news.example.com/\",\"pmtContent\":\"Spring fair\"},"
        + "{\"dataType\":3,\"pmtUrl\":\"https://video.example.org/\",\"pmtContent\":\"Film week\"}]}");
    goOffline();
    host();
    // The footer's retry text marks the failed network attempt, while the two cached items stay
    // listed.
    TestSupport.waitFor(() -> footer().getText().toString()
        .equals(app.getString(R.string.refresh_load_more_retry)));
    assertEquals(2, items().size());
    assertEquals("Spring fair", text(row(0), R.id.tv_content));

    row(0).findViewById(R.id.iv_icon).performClick();
    Intent web = next();
    // dataType 3 items open WebViewDetailActivity with their pmtUrl in "webUrl" instead of the
    // HUD.
    assertEquals(WebViewDetailActivity.class.getName(), web.getComponent().getClassName());
    assertEquals("https://news.example.com/", web.getStringExtra("webUrl"));
    row(1).findViewById(R.id.iv_icon).performClick();
    assertEquals("https://video.example.org/", next().getStringExtra("webUrl"));
  }

  @Test
  public void followNeedsLoginThenMarksEveryVideoOfTheUploader() throws Exception {
    hostAndWaitForPage();
    row(0).findViewById(R.id.tv_follow).performClick();
    // When nobody is logged in, the follow button routes to the login screen.
    assertEquals(LoginMainActivity.class.getName(), next().getComponent().getClassName());

    LoginResponseBean user = new LoginResponseBean();
    user.setUserId("me");
    AccountManager.getInstance().login(user);
    String followed = app.getString(R.string.hot_user_followed);
    row(0).findViewById(R.id.tv_follow).performClick();
    // Rows 0 and 1 share uploader u1002, so following from row 0 is expected to mark row 1 as
    // followed and non-clickable. Row 4, whose uploader is u1001, keeps the follow label.
    TestSupport.waitFor(() -> text(row(0), R.id.tv_follow).equals(followed));
    assertEquals("u1002", items().get(1).getUserId());
    assertEquals(followed, text(row(1), R.id.tv_follow));
    assertFalse(row(1).findViewById(R.id.tv_follow).isClickable());
    assertEquals("u1001", items().get(4).getUserId());
    assertEquals(app.getString(R.string.hot_user_follow), text(row(4), R.id.tv_follow));

    row(4).findViewById(R.id.tv_follow).performClick();
    TestSupport.waitFor(() -> text(row(4), R.id.tv_follow).equals(followed));
    // Once logged in, following starts no login screen.
    assertNull(next());
  }

  @Test
  public void uploaderOpensTheirSpace() throws Exception {
    hostAndWaitForPage();
    row(0).findViewById(R.id.ll_from).performClick();
    Intent space = next();
    assertEquals(UserSpaceActivity.class.getName(), space.getComponent().getClassName());
    // Both the "from" area and the avatar open UserSpaceActivity with the uploader in the "uid"
    // extra.
    assertEquals("u1002", space.getStringExtra("uid"));
    row(4).findViewById(R.id.head_img_civ).performClick();
    assertEquals("u1001", next().getStringExtra("uid"));
  }

  @Test
  public void videoHudPlaysAtOnceOnWifiAndAfterConfirmOnMobile() throws Exception {
    hostAndWaitForPage();
    openHud(0).findViewById(R.id.play_detail_play_tv).performClick();
    Intent play = next();
    assertEquals(PlayerMainActivity.class.getName(), play.getComponent().getClassName());
    PlayBean bean = play.getParcelableExtra("extar_video");
    assertEquals(10113, bean.type);
    // The video id travels as the PlayBean's searchVideoBean fileId.
    assertEquals("v3021", bean.searchVideoBean.getFileId());

    TestSupport.network(ConnectivityManager.TYPE_MOBILE);
    openHud(1).findViewById(R.id.play_detail_play_tv).performClick();
    // On mobile data, play starts nothing until the confirm dialog's right button is pressed.
    assertNull(next());
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.player_task_continue_bymobile),
        ((TextView) confirm.findViewById(R.id.hud_message)).getText().toString());
    confirm.findViewById(R.id.hud_right).performClick();
    bean = next().getParcelableExtra("extar_video");
    assertEquals(10113, bean.type);
    assertEquals(items().get(1).getVideoId(), bean.searchVideoBean.getFileId());
    assertFalse(confirm.isShowing());
  }

  /** Picks the download row of the given quality (1 or 2) in an open HUD. */
  void pickDownload(Dialog hud, int descType) {
    hud.findViewById(R.id.play_detail_download_tv).performClick();
    // The download list inside the HUD is laid out only after the looper idles.
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView downloads = (RecyclerView) hud.findViewById(R.id.play_detail_download_rv);
    // Quality 1 or 2 maps to adapter position 0 or 1.
    downloads.findViewHolderForAdapterPosition(descType - 1).itemView.performClick();
  }

  @Test
  public void videoHudDownloadAsksPermissionOnceAndConfirmsMobileData() throws Exception {
    TestSupport.startDownloader();
    hostAndWaitForPage();
    pickDownload(openHud(0), 2);
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(STORAGE, request.requestedPermissions[0]);
    // Download task ids are videoId + "_" + quality, for example v3021_2; none exists until
    // storage permission is granted.
    assertFalse(DownloadManager.hasTask("v3021_2"));
    shadowOf(app).grantPermissions(STORAGE);
    // Robolectric does not answer permission requests, so the result is delivered to the activity
    // by hand; the pending download then starts.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    assertTrue(DownloadManager.hasTask("v3021_2"));

    TestSupport.network(ConnectivityManager.TYPE_MOBILE);
    pickDownload(openHud(1), 1);
    String id = items().get(1).getVideoId() + "_1";
    // On mobile data the download waits for the confirm dialog's right button.
    assertFalse(DownloadManager.hasTask(id));
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.download__task_continue_bymobile),
        ((TextView) confirm.findViewById(R.id.hud_message)).getText().toString());
    confirm.findViewById(R.id.hud_right).performClick();
    assertTrue(DownloadManager.hasTask(id));

    shadowOf(app).denyPermissions(STORAGE);
    pickDownload(openHud(2), 1);
    // The last request is still the same object, so a denied permission is not asked for again; a
    // tip dialog is shown instead.
    assertTrue(request == shadowOf(activity).getLastRequestedPermission());
    Dialog tip = ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.no_write_premission),
        ((TextView) tip.findViewById(R.id.hud_message)).getText().toString());
    assertFalse(DownloadManager.hasTask(items().get(2).getVideoId() + "_1"));
    TestSupport.waitForDownloads();
  }

  @Test
  public void videoHudSharesTheVideoLink() throws Exception {
    hostAndWaitForPage();
    // opened is a static field, so it is reset to keep a value left by another test from ending
    // the wait early.
    ShareAction.opened = null;
    openHud(0).findViewById(R.id.play_detail_share_tv).performClick();
    TestSupport.waitFor(() -> ShareAction.opened != null);
    // The HUD is dismissed once sharing opens.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void accountChangeReloadsTheFirstPage() throws Exception {
    hostAndWaitForPage();
    loadMore();
    TestSupport.waitFor(() -> items().size() == 20);
    // The "account_action" broadcast makes the fragment reload, shrinking 20 items back to a first
    // page of 10.
    app.sendBroadcast(new Intent("account_action"));
    TestSupport.waitFor(() -> items().size() == 10);
    assertEquals("v3021", items().get(0).getVideoId());
  }

  @Test
  public void restrictedModeKeepsOnlyAppKeyUsers() throws Exception {
    // With whole_key set to 0, only the cached items from users 10001 and 10003 are expected to
    // stay; the one from u1001 is dropped.
    app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("whole_key", 0).commit();
    CacheStore.getInstance(app).put(HotVideoBean.HOTVIDEO, "{\"resources\":["
        + "{\"dataType\":1,\"videoId\":\"v1\",\"videoName\":\"Kept\",\"userId\":\"10001\"},"
        + "{\"dataType\":1,\"videoId\":\"v2\",\"videoName\":\"Dropped\",\"userId\":\"u1001\"},"
        + "{\"dataType\":1,\"videoId\":\"v3\",\"videoName\":\"Also kept\",\"userId\":\"10003\"}]}");
    // The server is offline, so only the filtered cache is shown.
    goOffline();
    host();
    assertEquals(2, items().size());
    assertEquals("Kept", text(row(0), R.id.tv_video_name));
    assertEquals("Also kept", text(row(1), R.id.tv_video_name));
  }
}
