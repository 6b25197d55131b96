package com.evsatix.player.resource.views.impl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsatix.player.MainActivity;
import com.evsatix.player.TestSupport;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.resource.views.impl.activity.SearchResultActivity;
import com.v.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceTabTest {

  ContentServer server;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  static ResourceFragment openResourceTab(MainActivity main) {
    main.findViewById(R.id.tb_search).performClick();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof ResourceFragment) {
        return (ResourceFragment) f;
      }
    }
    throw new AssertionError("no resource tab");
  }

  static <T extends Fragment> T page(ResourceFragment tab, Class<T> type) {
    for (Fragment f : tab.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    throw new AssertionError("no page " + type);
  }

  static void layout(View root) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
  }

  @Test
  public void secondTabHoldsThreePagesAndHotKeywords() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ResourceFragment tab = openResourceTab(main);
    ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
    assertEquals(1, pager.getCurrentItem());
    ViewPager pages = (ViewPager) tab.getView().findViewById(R.id.viewpager);
    assertEquals(3, pages.getAdapter().getCount());
    assertEquals(main.getString(R.string.resource_hotsearch), pages.getAdapter().getPageTitle(0));
    assertEquals(main.getString(R.string.resource_webnavi), pages.getAdapter().getPageTitle(1));
    assertEquals(main.getString(R.string.resource_hotuser), pages.getAdapter().getPageTitle(2));
    page(tab, WebNaviFragment.class);
    page(tab, HotUserFragment.class);

    SearchFragment search = page(tab, SearchFragment.class);
    RecyclerView hot = (RecyclerView) search.getView().findViewById(R.id.hot_video_rv);
    TestSupport.waitFor(() -> hot.getAdapter().getItemCount() == 4);
    assertEquals(View.INVISIBLE, search.getView().findViewById(R.id.error_hot_video_ll).getVisibility());
    assertTrue(CacheStore.getInstance(main).getAsString("hot_Search_Key").contains("Coast trip"));

    // the box opens an empty search, a hot keyword a search for it, both for result 97
    search.getView().findViewById(R.id.et_search).performClick();
    ShadowActivity.IntentForResult box = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(SearchResultActivity.class.getName(), box.intent.getComponent().getClassName());
    assertEquals(97, box.requestCode);
    layout(main.getWindow().getDecorView());
    hot.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_ll).performClick();
    ShadowActivity.IntentForResult word = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(97, word.requestCode);
    assertTrue(word.intent.getStringExtra(SearchResultActivity.EXTRA_DATA_KEY).length() > 0);
  }
}
