/*
 * Exercises the second main tab, a ResourceFragment whose pager holds hot search, web navigation
 * and hot user pages, under Robolectric against a content server. Each test builds MainActivity
 * and switches to the tab with openResourceTab. It then finds a child page by class with page and
 * checks what that page loads, stores in CacheStore, shows on failure and starts on clicks.
 * Failures are forced by stopping the server or clearing the network type, and a test that
 * restarts the server assigns the new one to the field, so tearDown stops whichever server is
 * current.
 */
package com.evsatix.player.resource.views.impl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.MainActivity;
import com.evsatix.player.TestSupport;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.evsatix.player.resource.views.impl.activity.WebViewDetailActivity;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.v.player.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContentServer;
import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

import static com.evsatix.player.resource.Views.layout;
import static com.evsatix.player.TestSupport.network;
import static com.evsatix.player.resource.Views.row;
import static com.evsatix.player.resource.Views.settle;

@RunWith(RobolectricTestRunner.class)
public class ResourceTabTest {

  /**
   * Reassigned when a test restarts the server, so tearDown stops the latest one.
   */
  ContentServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    // Unlike in the user space tests, setUp leaves the network state alone; tests that need Wi-Fi
    // set it themselves.
    AppContextHolder.setContext(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    server.stop();
    // Drops the login the follow steps make, since AccountManager is reached through getInstance.
    AccountManager.getInstance().logout();
  }

  /**
   * The tab button is clicked first, then the activity's fragments are scanned; the first
   * ResourceFragment is returned, and the test fails if none is attached.
   */
  static ResourceFragment openResourceTab(MainActivity main) {
    main.findViewById(R.id.tb_search).performClick();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof ResourceFragment) {
        return (ResourceFragment) f;
      }
    }
    throw new AssertionError("no resource tab");
  }

  /**
   * Searches the tab's child fragments, which the ViewPager attaches, and casts the first one of
   * the requested class; the error names the class when none matches.
   */
  static <T extends Fragment> T page(ResourceFragment tab, Class<T> type) {
    for (Fragment f : tab.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    throw new AssertionError("no page " + type);
  }

  @Test
  public void secondTabHoldsThreePagesAndOpensSearch() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ResourceFragment tab = openResourceTab(main);
    // Index 1 of the main pager is the second tab.
    assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    ViewPager pages = (ViewPager) tab.getView().findViewById(R.id.viewpager);
    assertEquals(3, pages.getAdapter().getCount());
    assertEquals(main.getString(R.string.resource_hotsearch), pages.getAdapter().getPageTitle(0));
    assertEquals(main.getString(R.string.resource_webnavi), pages.getAdapter().getPageTitle(1));
    assertEquals(main.getString(R.string.resource_hotuser), pages.getAdapter().getPageTitle(2));
    // These calls only prove the pages exist, since page throws when one is missing.
    page(tab, WebNaviFragment.class);
    page(tab, HotUserFragment.class);

    SearchFragment search = page(tab, SearchFragment.class);
    RecyclerView hot = (RecyclerView) search.getView().findViewById(R.id.hot_video_rv);
    // Four hot keywords arrive, and the error panel is INVISIBLE, not GONE, after a good load.
    TestSupport.waitFor(() -> hot.getAdapter().getItemCount() == 4);
    assertEquals(View.INVISIBLE, search.getView().findViewById(R.id.error_hot_video_ll).getVisibility());
    // The loaded keywords are also written to the cache under hot_Search_Key.
    assertTrue(CacheStore.getInstance(main).getAsString("hot_Search_Key").contains("Coast trip"));

    // a hot keyword opens a search for it, the box an empty one, both for result 97
    row(hot, "Pasta").findViewById(R.id.content_ll).performClick();
    // getNextStartedActivityForResult consumes the recorded launch, so the search box's launch is
    // the next one read.
    ShadowActivity.IntentForResult word = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(97, word.requestCode);
    // The keyword travels in SearchResultActivity.EXTRA_DATA_KEY.
    assertEquals("Pasta", word.intent.getStringExtra(SearchResultActivity.EXTRA_DATA_KEY));
    search.getView().findViewById(R.id.et_search).performClick();
    ShadowActivity.IntentForResult box = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(SearchResultActivity.class.getName(), box.intent.getComponent().getClassName());
    assertEquals(97, box.requestCode);

    // the search screen hands the entrance view's state back to MainActivity
    boolean open = main.isEnteranceOpen();
    // The entrance state is saved before the round trip so the final assert can expect it flipped.
    SearchResultActivity searchScreen = Robolectric.buildActivity(SearchResultActivity.class, box.intent).setup().get();
    searchScreen.findViewById(R.id.tv_enterance_handle).performClick();
    // Back after the handle click finishes the search screen with result code 97.
    searchScreen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(searchScreen.isFinishing());
    assertEquals(97, shadowOf(searchScreen).getResultCode());
    // Robolectric does not deliver results, so the result intent is handed to MainActivity by hand
    // with request code 97.
    shadowOf(main).receiveResult(box.intent, 97, shadowOf(searchScreen).getResultIntent());
    assertEquals(!open, main.isEnteranceOpen());
  }

  @Test
  public void hotKeywordsErrorPanelRetries() throws Exception {
    // Stopped before MainActivity is built, so the first keyword load fails and the error panel
    // appears.
    server.stop();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    SearchFragment search = page(openResourceTab(main), SearchFragment.class);
    View error = search.getView().findViewById(R.id.error_hot_video_ll);
    TestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);

    // Offline, the retry only shows the message for code 1111.
    network(-1);
    search.getView().findViewById(R.id.error_hot_video_btn).performClick();
    assertEquals(ErrorCodeConfig.getMessage(1111), ShadowToast.getTextOfLatestToast());
    network(ConnectivityManager.TYPE_WIFI);
    // The new server is kept in the field so tearDown stops it; the retry then loads four keywords
    // and hides the panel.
    server = TestSupport.startServer();
    search.getView().findViewById(R.id.error_hot_video_btn).performClick();
    RecyclerView hot = (RecyclerView) search.getView().findViewById(R.id.hot_video_rv);
    TestSupport.waitFor(() -> hot.getAdapter().getItemCount() == 4);
    assertEquals(View.INVISIBLE, error.getVisibility());
  }

  @Test
  public void webNavigationCachedFirstReloadedOnResume() throws Exception {
    // The cache is seeded with two sites, B at sort 2 listed before A at sort 1; with the server
    // stopped, only this cache can fill the grid.
    CacheStore.getInstance(RuntimeEnvironment.getApplication()).put("web_navigation",
        "{\"sites\":[{\"title\":\"Cached B\",\"url\":\"https://b.example.com/\",\"sort\":2},"
            + "{\"title\":\"Cached A\",\"url\":\"https://a.example.com/\",\"sort\":1}]}");
    server.stop();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    WebNaviFragment web = page(openResourceTab(controller.get()), WebNaviFragment.class);
    RecyclerView grid = (RecyclerView) web.getView().findViewById(R.id.erv_web);
    View error = web.getView().findViewById(R.id.error_web_ll);
    // The error panel shows for the failed load while the grid keeps the cached entries.
    TestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
    assertEquals(2, grid.getAdapter().getItemCount());
    // Cached A, sort 1, comes out first even though it is stored second.
    assertEquals("Cached A", web.sites.get(0).getTitle());

    network(-1);
    web.getView().findViewById(R.id.error_web_btn).performClick();
    assertEquals(ErrorCodeConfig.getMessage(1111), ShadowToast.getTextOfLatestToast());
    network(ConnectivityManager.TYPE_WIFI);
    server = TestSupport.startServer();
    // Pausing and resuming makes the page reload; the grid then holds the server's six sites and
    // the cache is rewritten with them.
    controller.pause().resume();
    TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 6);
    assertEquals(View.VISIBLE, grid.getVisibility());
    assertEquals(View.GONE, error.getVisibility());
    assertTrue(CacheStore.getInstance(controller.get()).getAsString("web_navigation").contains("Example Maps"));

    // A site click starts WebViewDetailActivity with the webUrl and webName extras that
    // WebViewDetailActivityTest reads.
    row(grid, "Example Maps").performClick();
    Intent site = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(WebViewDetailActivity.class.getName(), site.getComponent().getClassName());
    assertEquals("https://maps.example.com/", site.getStringExtra("webUrl"));
    assertEquals("Example Maps", site.getStringExtra("webName"));
  }

  @Test
  public void hotUsersLoadLaterPagesAndRefresh() throws Exception {
    // fourteen users more than the data file's four: a second page of eight
    StringBuilder more = new StringBuilder();
    // i runs from 10 to 23: 14 users, u2010 to u2023, each with followers equal to i, and each
    // entry ends in a comma because it goes before the file's own entries.
    for (int i = 10; i < 24; i++) {
      more.append("{\"uid\": \"u20").append(i).append("\", \"userName\": \"Extra ").append(i)
          .append("\", \"sign\": \"\", \"followers\": ").append(i).append("},");
    }
    String data = new String(Files.readAllBytes(Paths.get(ContentServer.DEFAULT_DATA)), StandardCharsets.UTF_8);
    File file = File.createTempFile("content", ".json");
    // The extra users are spliced in by text replacement; if the data file lacks '"users": ['
    // spelled exactly so, nothing is added and the counts below are never reached.
    Files.write(file.toPath(), data.replace("\"users\": [", "\"users\": [" + more).getBytes(StandardCharsets.UTF_8));
    server.stop();
    // The replaced server serves the temporary file with 18 users.
    server = TestSupport.startServer(file.getPath());
    network(ConnectivityManager.TYPE_WIFI);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HotUserFragment users = page(openResourceTab(main), HotUserFragment.class);
    // 18 users in pages of 10: the first load shows 10, and the scroll to the end loads the
    // remaining 8 for 18.
    TestSupport.waitFor(() -> users.adapter.getBasicItemCount() == 10);
    layout(main.getWindow().getDecorView(), 400);
    ((RecyclerView) users.getView().findViewById(R.id.erv_hot_users)).scrollBy(0, 10000);
    TestSupport.waitFor(() -> users.adapter.getBasicItemCount() == 18);

    // a pull that fails closes its header, so the next pull reloads page 1
    server.stop();
    // The pull is made while the server is down, so it fails.
    users.refreshView.autoRefresh(false);
    settle(1000);
    // Three seconds of main-looper time run the work the failed pull scheduled, so its header is
    // closed before the next pull.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    server = TestSupport.startServer(file.getPath());
    users.refreshView.autoRefresh(false);
    // Back to 10: the second pull replaced all 18 rows with page 1.
    TestSupport.waitFor(() -> users.adapter.getBasicItemCount() == 10);
  }

  @Test
  public void hotUsersPageFollowAndOpenSpaces() throws Exception {
    network(ConnectivityManager.TYPE_WIFI);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HotUserFragment users = page(openResourceTab(main), HotUserFragment.class);
    RecyclerView list = (RecyclerView) users.getView().findViewById(R.id.erv_hot_users);
    TestSupport.waitFor(() -> users.adapter.getBasicItemCount() == 4);
    // The loaded users are written to the cache under hot_user_cache.
    assertTrue(CacheStore.getInstance(main).getAsString("hot_user_cache").contains("Tomas Berg"));
    // a further page adds nothing: the server has four users
    layout(main.getWindow().getDecorView(), 400);
    list.scrollBy(0, 10000);
    // settle gives the empty further page time to arrive; the count must still be 4.
    settle(1000);
    assertEquals(4, users.adapter.getBasicItemCount());

    TextView follow = (TextView) row(list, "Aya Mori").findViewById(R.id.tv_followers);
    assertEquals(main.getString(R.string.hot_user_follow), follow.getText().toString());
    // Offline, the follow click only shows the message for code 1111.
    network(-1);
    follow.performClick();
    assertEquals(ErrorCodeConfig.getMessage(1111), ShadowToast.getTextOfLatestToast());
    network(ConnectivityManager.TYPE_WIFI);
    // Online but logged out, the follow click starts the login screen.
    follow.performClick();
    assertEquals(LoginMainActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    LoginResponseBean me = new LoginResponseBean();
    me.setUserId("me");
    // A bean with only a user id logs in; the next click follows.
    AccountManager.getInstance().login(me);
    follow.performClick();
    TestSupport.waitFor(() -> main.getString(R.string.hot_user_followed).equals(
        ((TextView) row(list, "Aya Mori").findViewById(R.id.tv_followers)).getText().toString()));

    // following in a user's space shows in the list too
    row(list, "Marco Vidal").performClick();
    // A row click opens the user space for that user's uid, u1002 here.
    Intent space = shadowOf(main).getNextStartedActivity();
    assertEquals(UserSpaceActivity.class.getName(), space.getComponent().getClassName());
    assertEquals("u1002", space.getStringExtra("uid"));
    UserSpaceActivity marco = Robolectric.buildActivity(UserSpaceActivity.class, space).setup().get();
    TestSupport.waitFor(() -> "Marco Vidal".equals(((TextView) marco.findViewById(R.id.name_tv)).getText().toString()));
    marco.findViewById(R.id.follow_tv).performClick();
    // The row is looked up again on every check because the list may rebind its views when it
    // redraws.
    TestSupport.waitFor(() -> main.getString(R.string.hot_user_followed).equals(
        ((TextView) row(list, "Marco Vidal").findViewById(R.id.tv_followers)).getText().toString()));
  }
}
