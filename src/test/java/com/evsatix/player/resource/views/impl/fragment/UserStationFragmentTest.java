/*
 * Tests UserStationFragment hosted in a plain FragmentActivity. The webmaster's user comes from
 * the UMENG_CHANNEL value that host writes into Robolectric's package info before the fragment is
 * added. With a channel naming a user, the station lists that user's space, opens folders and
 * files, and leads to search; with another channel it shows a retry button that gives the offline
 * message. Each test starts the server and reports Wi-Fi first.
 */
package com.evsatix.player.resource.views.impl.fragment;

import static com.evsatix.player.resource.Views.layout;
import static com.evsatix.player.TestSupport.network;
import static com.evsatix.player.resource.Views.row;
import static com.evsatix.player.resource.Views.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.TestSupport;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;
import com.evsatix.player.resource.views.impl.activity.UserSpaceDetailActivity;
import com.evsatix.player.utils.ErrorCodeConfig;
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

/** Nothing in the app creates the webmaster station page yet: a plain activity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class UserStationFragmentTest {

  ContentServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    network(ConnectivityManager.TYPE_WIFI);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** A webmaster's build: its channel names the station's user. */
  static UserStationFragment host(String channel) {
    // The metadata is written before the fragment exists, so any read of the channel during its
    // first load sees this value.
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Bundle meta = new Bundle();
    meta.putString("UMENG_CHANNEL", channel);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg)
        .applicationInfo.metaData = meta;
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    UserStationFragment station = UserStationFragment.newInstance();
    // commitNow adds the fragment at once, so getView is ready when host returns.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, station).commitNow();
    return station;
  }

  @Test
  public void stationListsTheWebmastersSpace() throws Exception {
    UserStationFragment station = host("WEBMASTER_u1002");
    RecyclerView list = (RecyclerView) station.getView().findViewById(R.id.rv_search_result);
    // The space of u1002 shows four rows, counting the search entry row.
    TestSupport.waitFor(() -> rows(list) == 4);
    row(list, "Pasta").findViewById(R.id.fl_content).performClick();
    Intent folder = shadowOf(station.getActivity()).getNextStartedActivity();
    assertEquals(UserSpaceDetailActivity.class.getName(), folder.getComponent().getClassName());
    // The folder row starts UserSpaceDetailActivity with its id, d2003, in the fileId extra.
    assertEquals("d2003", folder.getStringExtra("fileId"));

    row(list, "fried_rice.mp4").findViewById(R.id.fl_content).performClick();
    Dialog hud = ShadowDialog.getLatestDialog();
    // The same wait the space tests use: the play action is clicked only once it is enabled.
    TestSupport.waitFor(() -> hud.findViewById(R.id.play_detail_play_tv).isEnabled());
    hud.findViewById(R.id.play_detail_play_tv).performClick();
    Intent player = shadowOf(station.getActivity()).getNextStartedActivity();
    assertEquals(PlayerMainActivity.class.getName(), player.getComponent().getClassName());
    // The file reaches the player as file id v3024.
    assertEquals("v3024", ((PlayBean) player.getParcelableExtra("extar_video")).getSearchVideoBean().getFileId());

    // The search entry row is opened through its et_search field and starts SearchResultActivity.
    row(list, "").findViewById(R.id.et_search).performClick();
    assertEquals(SearchResultActivity.class.getName(),
        shadowOf(station.getActivity()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void stationWithoutWebmasterShowsRetry() throws Exception {
    // With a channel that names no webmaster user, the list stays empty and the retry button
    // appears.
    UserStationFragment station = host("GOOGLE_PLAY");
    View retry = station.errorHotVideoButton;
    // isShown needs the view attached and visible through all its parents, so layout is redone on
    // every poll while the fragment's views settle.
    TestSupport.waitFor(() -> {
      layout(station.getView().getRootView(), 1920);
      return retry.isShown();
    });
    assertEquals(0, rows((RecyclerView) station.getView().findViewById(R.id.rv_search_result)));
    // Offline, the retry only shows the message for code 1111.
    network(-1);
    retry.performClick();
    assertEquals(ErrorCodeConfig.getMessage(1111), ShadowToast.getTextOfLatestToast());
  }
}
