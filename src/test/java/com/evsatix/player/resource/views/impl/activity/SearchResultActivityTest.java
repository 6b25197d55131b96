/*
 * Drives SearchResultActivity against the stub server with Wi-Fi set as the network in setUp. A
 * search starts either from the keyword extra given to open() or from text typed and submitted by
 * search(). The tests cover paging by scrolling, pull-to-refresh, the empty and error views, the
 * "whole_key" preference filter, the search history list, and the result detail dialog's play,
 * download and share actions. rows() counts adapter items apart from header and footer, and most
 * steps wait on that count or on a view's visibility because results arrive from background
 * requests.
 */
package com.evsatix.player.resource.views.impl.activity;

import static com.evsatix.player.resource.Views.layout;
import static com.evsatix.player.TestSupport.network;
import static com.evsatix.player.resource.Views.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.TestSupport;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.DownloadManager;
import com.umeng.socialize.ShareAction;
import com.v.player.R;

import java.time.Duration;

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

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

  ContentServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    // Code that reads its context from AppContextHolder gets the test application.
    AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    network(ConnectivityManager.TYPE_WIFI);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  static SearchResultActivity open(String keyword) {
    // A null keyword opens the screen without an initial search, which the history and
    // empty-keyword tests rely on.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
    intent.putExtra(SearchResultActivity.EXTRA_DATA_KEY, keyword);
    return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
  }

  static void search(SearchResultActivity activity, String text) {
    ((EditText) activity.findViewById(R.id.et_search)).setText(text);
    activity.findViewById(R.id.btn_search).performClick();
  }

  static RecyclerView results(SearchResultActivity activity) {
    return (RecyclerView) activity.findViewById(R.id.er_search_result);
  }

  static int rows(SearchResultActivity activity) {
    return activity.resultAdapter.getBasicItemCount();
  }

  static void scrollToEnd(SearchResultActivity activity) {
    // Laying out at 1920 pixels high gives the list a real size. Scrolling far past the end then
    // reaches the footer and triggers the next page load.
    layout(activity.getWindow().getDecorView(), 1920);
    results(activity).scrollBy(0, 100000);
  }

  @Test
  public void keywordSearchPagesUntilNoMoreAndRefreshes() throws Exception {
    // opened with a keyword, as a hot keyword opens it
    SearchResultActivity activity = open("trip");
    // Page 1 gives 20 rows and page 2 gives 2 more. A third load has nothing left, so it shows the
    // no-more-data toast and the count stays at 22.
    TestSupport.waitFor(() -> rows(activity) == 20);
    scrollToEnd(activity);
    TestSupport.waitFor(() -> rows(activity) == 22);
    scrollToEnd(activity);
    TestSupport.waitFor(() -> activity.getString(R.string.no_more_data_tip).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(22, rows(activity));
    assertEquals(View.GONE, activity.findViewById(R.id.search_empty).getVisibility());

    // a pull that fails closes its header, so the next pull reloads page 1
    server.stop();
    // autoRefresh(false) starts a pull, which fails because the server is stopped.
    activity.refreshView.autoRefresh(false);
    settle(1000);
    // idleFor moves the main looper's clock on by 3 seconds so that the header's delayed closing
    // work runs before the next pull.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    server = TestSupport.startServer();
    activity.refreshView.autoRefresh(false);
    // A successful pull replaces the 22 rows with page 1's 20.
    TestSupport.waitFor(() -> rows(activity) == 20);
  }

  @Test
  public void emptyKeywordIsNotSearched() throws Exception {
    SearchResultActivity activity = open(null);
    // Text of spaces only counts as empty. No request is made, so the loading hud, the empty view
    // and the error view stay hidden and no rows appear.
    search(activity, "   ");
    settle(1000);
    assertEquals(View.GONE, activity.findViewById(R.id.error_hot_video_ll).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.search_empty).getVisibility());
    assertFalse(activity.loadingHud.isShowing());
    assertEquals(0, rows(activity));
  }

  @Test
  public void emptyResultErrorAndWholeKeyFilter() throws Exception {
    SearchResultActivity activity = open("nothing like this");
    TestSupport.waitFor(() -> activity.findViewById(R.id.search_empty).getVisibility() == View.VISIBLE);
    // a search with rows hides the empty view, a later one with none shows it again
    search(activity, "pasta");
    TestSupport.waitFor(() -> rows(activity) == 3);
    assertEquals(View.GONE, activity.findViewById(R.id.search_empty).getVisibility());
    search(activity, "nomatchxyz");
    TestSupport.waitFor(() -> activity.findViewById(R.id.search_empty).getVisibility() == View.VISIBLE);
    assertEquals(0, rows(activity));

    // a filtered search keeps only the channels' own uploads: none of the server's
    activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("whole_key", 0).commit();
    SearchResultActivity filtered = open("pasta");
    TestSupport.waitFor(() -> filtered.findViewById(R.id.search_empty).getVisibility() == View.VISIBLE);
    assertEquals(0, rows(filtered));

    server.stop();
    SearchResultActivity offline = open("pasta");
    // With the server stopped the request fails, and the error view is shown rather than the empty
    // view.
    TestSupport.waitFor(() -> offline.findViewById(R.id.error_hot_video_ll).getVisibility() == View.VISIBLE);
    server = TestSupport.startServer();
    // whole_key is set back to 1 so that the retry returns the unfiltered three "pasta" results.
    activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("whole_key", 1).commit();
    offline.findViewById(R.id.error_hot_video_btn).performClick();
    TestSupport.waitFor(() -> rows(offline) == 3);
    assertEquals(View.GONE, offline.findViewById(R.id.error_hot_video_ll).getVisibility());
  }

  @Test
  public void historySavedFilteredDeletedClearedAndSearched() throws Exception {
    SearchResultActivity activity = open(null);
    RecyclerView words = (RecyclerView) activity.findViewById(R.id.search_word_rv);
    search(activity, "pasta");
    TestSupport.waitFor(() -> rows(activity) == 3);
    search(activity, "paper");
    TestSupport.waitFor(() -> rows(activity) == 1);
    search(activity, "trip");
    TestSupport.waitFor(() -> rows(activity) == 20);
    // Tapping this icon shows the saved history, which then holds the three searched words.
    activity.findViewById(R.id.iv_search_word_delete).performClick();
    TestSupport.waitFor(() -> words.getAdapter().getItemCount() == 3);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.search_word_deleteall_tv).getVisibility());

    // typing filters by prefix
    ((EditText) activity.findViewById(R.id.et_search)).setText("PA");
    // "PA" keeps "pasta" and "paper" but not "trip", so words are matched by prefix without regard
    // to case.
    assertEquals(2, words.getAdapter().getItemCount());
    activity.findViewById(R.id.iv_search_word_delete).performClick();
    assertEquals(3, words.getAdapter().getItemCount());

    // a row searches its word; the newest word is on top
    layout(activity.getWindow().getDecorView(), 1920);
    // The newest word comes first, so the order is trip, paper, pasta and "paper" is at position
    // 1.
    View paper = words.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("paper", ((TextView) paper.findViewById(R.id.value_tv)).getText().toString());
    paper.performClick();
    // Tapping a history row puts its word in the search box and runs the search, which gives 1
    // result for "paper".
    assertEquals("paper", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
    TestSupport.waitFor(() -> rows(activity) == 1);

    // the delete icon removes one word, the delete-all text all of them
    activity.findViewById(R.id.iv_search_word_delete).performClick();
    layout(activity.getWindow().getDecorView(), 1920);
    // Searching "paper" again moved it to the top of the history.
    View top = words.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("paper", ((TextView) top.findViewById(R.id.value_tv)).getText().toString());
    top.findViewById(R.id.delete_iv).performClick();
    TestSupport.waitFor(() -> words.getAdapter().getItemCount() == 2);
    activity.findViewById(R.id.search_word_deleteall_tv).performClick();
    TestSupport.waitFor(() -> words.getAdapter().getItemCount() == 0);
    SearchResultActivity reopened = open(null);
    settle(500);
    // A newly opened activity also shows no history, so clearing all words also removes the stored
    // history.
    assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.search_word_rv)).getAdapter().getItemCount());
  }

  @Test
  public void resultDetailPlaysDownloadsAndShares() throws Exception {
    SearchResultActivity activity = open(null);
    search(activity, "pasta");
    TestSupport.waitFor(() -> rows(activity) == 3);
    layout(activity.getWindow().getDecorView(), 1920);
    results(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
    // Tapping a result opens the detail dialog. Its actions stay disabled until the result's
    // details have loaded.
    android.app.Dialog hud = ShadowDialog.getLatestDialog();
    assertTrue(hud.isShowing());
    View play = hud.findViewById(R.id.play_detail_play_tv);
    TestSupport.waitFor(play::isEnabled);

    play.performClick();
    Intent player = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayerMainActivity.class.getName(), player.getComponent().getClassName());
    PlayBean bean = player.getParcelableExtra("extar_video");
    // 10113 is the play type the test expects for a search result, and the bean carries the
    // result's file id.
    assertEquals(10113, bean.getType());
    assertNotNull(bean.getSearchVideoBean().getFileId());

    // The write-storage permission is granted before downloading.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The same dialog object is reused: after tapping the second result, the dialog held in hud
    // shows that result's details.
    results(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
    TestSupport.waitFor(() -> hud.findViewById(R.id.play_detail_download_tv).isEnabled());
    hud.findViewById(R.id.play_detail_download_tv).performClick();
    RecyclerView versions = (RecyclerView) hud.findViewById(R.id.play_detail_download_rv);
    layout(hud.getWindow().getDecorView(), 1920);
    // The second result offers two download versions. Tapping the first one registers a download
    // task under downloadBean's destination file id.
    assertEquals(2, versions.getAdapter().getItemCount());
    versions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_fl).performClick();
    assertTrue(DownloadManager.hasTask(activity.downloadBean.getDestFileId()));

    results(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
    TestSupport.waitFor(() -> hud.findViewById(R.id.play_detail_share_tv).isEnabled());
    hud.findViewById(R.id.play_detail_share_tv).performClick();
    // The share action sets ShareAction.opened once it opens.
    TestSupport.waitFor(() -> ShareAction.opened != null);
  }
}
