/*
 * Calls each server request of the resource tab through its model against the stub ContentServer
 * started in setUp, then checks the parsed data. Callback-style models report into a
 * TestSupport.Got, which the tests wait on through its result, error or finished fields. Models
 * that return an observable are read synchronously with toBlocking().single() and give a Result
 * whose code and JSON data string are checked. Some tests also check that the response was written
 * to CacheStore under a given key. An unknown id such as "nobody" is expected to come back with
 * code "1004" rather than data.
 */
package com.evsatix.player.resource.data.remote;

import static com.evsatix.player.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.TestSupport;
import com.evsatix.player.TestSupport.Got;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.bean.UserResourceCollectionBeanResult;
import com.evsatix.player.bean.UserSpaceFileListBean;
import com.evsatix.player.bean.UserSpaceInfoBean;
import com.evsatix.player.bean.WebNavigationBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.own.models.impl.FollowedUsersModelImpl;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.v.player.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ContentServer;

/** The resource tab's server calls, each through the model that makes it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceServerCallsTest {

  ContentServer server;
  Application app;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    app = RuntimeEnvironment.getApplication();
  }

  @After
  public void tearDown() {
    server.stop();
  }


  @Test
  public void hotKeywordsComeForTheAreaTheServerSees() throws Exception {
    Got<List<SearchHotBean>> got = new Got<>();
    CacheStore cache = CacheStore.getInstance(app);
    new SearchModelImpl().fetchHotKeywords(got, cache);
    waitFor(() -> got.finished);
    // After the fetch the application holds the area code the stub server reports, "86".
    assertEquals("86", PlayerApplication.getInstance().getAreaCode());
    assertEquals(4, got.result.size());
    assertEquals("Coast trip", got.result.get(0).getHotKeyWord());
    // The response is stored under the "hot_Search_Key" cache key.
    assertNotNull(cache.getAsString("hot_Search_Key"));
  }

  @Test
  public void searchPagesTheKeywordAndRefusesAnEmptyOne() throws Exception {
    SearchWebModelImpl model = new SearchWebModelImpl();
    Got<List<SearchVideoBean>> page1 = new Got<>();
    model.searchVideos("trip", 1, 1, page1);
    // Page 2 is requested only after page 1 has arrived. For "trip", page 1 holds 20 results and
    // page 2 holds 2, which makes 22 in all.
    waitFor(() -> page1.result != null);
    Got<List<SearchVideoBean>> page2 = new Got<>();
    model.searchVideos("trip", 2, 1, page2);
    Got<List<SearchVideoBean>> odd = new Got<>();
    // A keyword with spaces and parentheses reaches the server intact, since it matches the file
    // v3028.
    model.searchVideos("Night train (3D)", 1, 0, odd);
    Got<List<SearchVideoBean>> empty = new Got<>();
    // An empty keyword ends in the callback's error with the default error text, not in an empty
    // result.
    model.searchVideos("", 1, 0, empty);
    waitFor(() -> page2.result != null && odd.result != null && empty.error != null);
    assertEquals(20, page1.result.size());
    assertEquals(2, page2.result.size());
    assertEquals("v3028", odd.result.get(0).getFileId());
    assertEquals(app.getString(R.string.error_code_other_default), empty.error);
  }

  @Test
  public void hotUsersFollowAndProfile() throws Exception {
    Got<List<UserResourceCollectionBean>> hot = new Got<>();
    new UserResourceModelImpl().fetchUserResources(hot, null, 1, false);
    waitFor(() -> hot.finished);
    assertEquals(4, hot.result.size());
    assertEquals("u1002", hot.result.get(0).getUid());

    // Code "1000" is success. The follow is made first so that the profile and the followed-users
    // list fetched next both reflect it.
    assertEquals("1000", new PageResourceModelImpl().changeFollowStatus("u1004", 1, 2).toBlocking().single().getCode());
    Result profile = new PageResourceModelAltImpl().fetchUserProfile("u1004", 1).toBlocking().single();
    UserSpaceInfoBean info = JSON.parseObject(profile.getData(), UserSpaceInfoBean.class);
    assertEquals("1", info.getFollowed());
    assertEquals("36", info.getFollowersCount());
    Result followed = new FollowedUsersModelImpl().loadFollowedUsers(1).toBlocking().single();
    List<UserResourceCollectionBean> users =
        JSON.parseObject(followed.getData(), UserResourceCollectionBeanResult.class).getResources();
    // The newly followed user is the last entry of the followed-users list.
    assertEquals("u1004", users.get(users.size() - 1).getUid());

    assertEquals("1004", new PageResourceModelImpl().changeFollowStatus("nobody", 1, 2).toBlocking().single().getCode());
    assertEquals("1004", new PageResourceModelAltImpl().fetchUserProfile("nobody", 1).toBlocking().single().getCode());
  }

  @Test
  public void userSpaceFilesAndFolders() throws Exception {
    ResourceRemoteModel model = new ResourceRemoteModel();
    // The same call lists a user's space when given a uid and a folder's contents when given a
    // folder id such as d2001.
    UserSpaceFileListBean space = netDisk(model.fetchResourceList("u1001", 1).toBlocking().single());
    assertEquals(10, space.getFiles().size());
    assertEquals("d2001", space.getFolders().get(0).getFileId());
    UserSpaceFileListBean folder = netDisk(model.fetchResourceList("d2001", 1).toBlocking().single());
    assertEquals(8, folder.getFiles().size());
    assertEquals("d2002", folder.getFolders().get(0).getFileId());
    assertEquals("1004", model.fetchResourceList("nobody", 1).toBlocking().single().getCode());
  }

  /**
   * The Result data is a JSON object whose "netDisk" member holds the file list. That member is
   * taken out as a string and bound to UserSpaceFileListBean.
   */
  static UserSpaceFileListBean netDisk(Result result) {
    return JSON.parseObject(JSON.parseObject(result.getData()).getString("netDisk"), UserSpaceFileListBean.class);
  }

  @Test
  public void unknownUserShowsTheUserSpaceError() throws Exception {
    // The uid extra names a user the server does not know. The test passes once the latest
    // dialog's message shows the default error text.
    Robolectric.buildActivity(UserSpaceActivity.class,
        new Intent(app, UserSpaceActivity.class).putExtra("uid", "nobody")).setup();
    waitFor(() -> {
      TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.hud_message);
      return app.getString(R.string.error_code_other_default).equals(message.getText().toString());
    });
  }

  @Test
  public void webNavigationSitesInOrder() throws Exception {
    Got<List<WebNavigationBean>> got = new Got<>();
    CacheStore cache = CacheStore.getInstance(app);
    new WebNavigationModelImpl().fetchWebNavigation(got, cache);
    waitFor(() -> got.finished);
    assertEquals(6, got.result.size());
    for (int i = 1; i < got.result.size(); i++) {
      // Each site's sort value is no greater than the next one's, so the list is in non-decreasing
      // sort order.
      assertTrue(got.result.get(i - 1).getSort() <= got.result.get(i).getSort());
    }
    // Image URLs start with the stub server's base URL.
    assertTrue(got.result.get(0).getImgUrl().startsWith(server.baseUrl()));
    assertNotNull(cache.getAsString("web_navigation"));
  }
}
