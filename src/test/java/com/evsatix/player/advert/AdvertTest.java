/*
 * Robolectric tests for the advert path. Ads queued in u.servedAds are fetched in batches by
 * AdLoaderPool tasks into AdvertCache, and a later list load takes the oldest cached ad into the
 * user station list. Further tests check that a batch whose activity is gone is dropped by a
 * timeout, and that a cancelled AdLoadTask reports only the cancel. setUp clears the served ads
 * and empties the cache before each test, so counts start from zero.
 */
package com.evsatix.player.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsatix.player.TestSupport;
import com.evsatix.player.bean.AdvertBean;
import com.evsatix.player.resource.views.adapter.UserSpaceAdapter;
import com.evsatix.player.resource.views.impl.fragment.UserStationFragment;
import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.u;
import com.v.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {

  private ContentServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    u.servedAds.clear();
    // Taking Integer.MAX_VALUE ads empties the cache of whatever an earlier test left.
    AdvertCache.getInstance().takeAds(Integer.MAX_VALUE);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Builds the JSON for one native ad with the given title and a fixed description, call-to-action
   * text and icon URL. The title is inserted unescaped, so it must not contain quotes.
   */
  private static String ad(String title) {
    return "{\"title\":\"" + title + "\",\"description\":\"d\",\"cta\":\"Install\",\"icon\":{\"url\":\"http://127.0.0.1:1/i.png\"}}";
  }

  /** The webmaster station page of a channel build for user u1001 (10 files and a folder). */
  private static RecyclerView openStation() {
    // The channel meta-data is written into the package's application info before the fragment is
    // added, so it is already present when the fragment is created.
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    ApplicationInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo(pkg).applicationInfo;
    info.metaData = new Bundle();
    info.metaData.putString("UMENG_CHANNEL", "WEBMASTER_u1001");
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow adds the fragment synchronously, so its views can be looked up right away.
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, UserStationFragment.newInstance()).commitNow();
    return (RecyclerView) host.findViewById(R.id.rv_search_result);
  }

  private static void refresh(RecyclerView list) {
    // The main looper clock is advanced three seconds before auto refresh is triggered.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    ((RefreshFrameLayout) list.getRootView().findViewById(R.id.refresh)).autoRefresh(false);
  }

  @Test
  public void batchGoesThroughCacheIntoUserSpaceListAndClickReachesAd() throws Exception {
    RecyclerView list = openStation();
    final UserSpaceAdapter adapter = (UserSpaceAdapter) list.getAdapter();
    // Eleven basic items are the folder plus ten files. Waiting also for an empty pool means the
    // initial load's ad work is done.
    TestSupport.waitFor(() -> adapter.getBasicItemCount() == 11 && !AdLoaderPool.getInstance().hasTasks());

    // The first load finds the cache empty and starts a refill: the stand-in serves two of five.
    u.servedAds.add(ad("First ad"));
    u.servedAds.add(ad("Second ad"));
    refresh(list);
    // Even with both ads consumed and the pool idle, the list keeps eleven rows.
    TestSupport.waitFor(() -> u.servedAds.isEmpty() && !AdLoaderPool.getInstance().hasTasks());
    assertEquals(11, adapter.getBasicItemCount());

    // The next load takes the oldest ad and puts it after the first ten rows.
    refresh(list);
    TestSupport.waitFor(() -> adapter.getBasicItemCount() == 12 && !AdLoaderPool.getInstance().hasTasks());
    // Position 11 is where the ad row must land, and 1005 is the view type the test expects for
    // it.
    int position = 1 + 10;
    assertEquals(1005, adapter.getItemViewType(position));
    list.scrollToPosition(position);
    // Scrolling only requests a layout. Idling the looper lets that layout run, so the holder at
    // the position is bound.
    shadowOf(Looper.getMainLooper()).idle();
    View row = list.findViewHolderForAdapterPosition(position).itemView;
    assertEquals("First ad", ((TextView) row.findViewById(R.id.title)).getText().toString());
    assertEquals("Install", ((TextView) row.findViewById(R.id.cat)).getText().toString());
    // The object bound to the row is fetched before the click so that its click count can be read
    // afterwards.
    InMobiNative shown = InMobiNative.bound.get(row);
    row.performClick();
    assertEquals(1, shown.clicks);

    // Only the second ad remains, which shows that the cache hands out the oldest ad first.
    List<AdvertBean> left = AdvertCache.getInstance().takeAds(5);
    assertEquals(1, left.size());
    assertEquals("Second ad", left.get(0).getTitle());
  }

  @Test
  public void timeoutClearsBatchWhoseActivityIsGone() throws Exception {
    // A reference holding no activity means the activity is already gone, yet the batch is still
    // queued.
    AdvertCache.getInstance().fetchAds(new WeakReference<Activity>(null), 1, null);
    assertTrue(AdLoaderPool.getInstance().hasTasks());
    // Waits until the timeout callback is posted, then advances the clock: the tasks survive 4900
    // ms and are gone at 5000 ms.
    TestSupport.waitFor(() -> !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
    assertTrue(AdLoaderPool.getInstance().hasTasks());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertFalse(AdLoaderPool.getInstance().hasTasks());
  }

  @Test
  public void cancelledBatchReportsTheCancelOnly() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdLoadTask task = new AdLoadTask(2, new WeakReference<>(activity));
    final List<String> calls = new ArrayList<>();
    task.setListener(new AdLoadTask.AdLoadListener() {
      @Override public void onLoaded() { calls.add("loaded"); }
      @Override public void onCancel() { calls.add("cancel"); }
    });
    // Cancelling before run, then idling six seconds (past the 5000 ms timeout seen above), must
    // yield exactly one cancel call and no loaded call.
    task.cancel();
    task.run();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(Arrays.asList("cancel"), calls);
  }
}
