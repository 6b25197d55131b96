package com.evsatix.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.v.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  static int drawableOf(ImageView view) {
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void tappingATabSelectsItsPageAndHighlightsItsIcon() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.tbSearch.performClick();
    assertEquals(1, activity.viewPager.getCurrentItem());
    assertEquals(R.drawable.pic_tab_search_pressed, drawableOf(activity.ivSearch));
    assertEquals(R.drawable.icon_hone_nor, drawableOf(activity.ivHome));
    activity.tbShare.performClick();
    assertEquals(2, activity.viewPager.getCurrentItem());
    assertEquals(R.drawable.pic_tab_share_pressed, drawableOf(activity.ivShare));
    activity.tbSlef.performClick();
    assertEquals(3, activity.viewPager.getCurrentItem());
    assertEquals(R.drawable.pic_slef_center_pressed, drawableOf(activity.ivSlef));
    activity.tbHome.performClick();
    assertEquals(0, activity.viewPager.getCurrentItem());
    assertEquals(R.drawable.icon_hone_sel, drawableOf(activity.ivHome));
    assertEquals(R.drawable.pic_tab_share_normal, drawableOf(activity.ivShare));
  }
}
