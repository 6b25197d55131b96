/*
 * Robolectric tests that start the main activity and check what it does: tab clicks switch the
 * pager page and swap each tab icon between pressed and normal drawables. The back key needs a
 * second press within two seconds to quit, and a saved language index sets the locale. On Wi-Fi an
 * update dialog appears after the app talks to a local content server. Two helpers read a view's
 * drawable resource and search a view tree for exact text.
 */
package com.evsatix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.v.player.R;

import java.security.Permission;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Robolectric records the resource ID a drawable was inflated from, and this returns it so icons
   * can be compared with R.drawable constants.
   */
  static int drawableOf(ImageView view) {
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void tappingATabSelectsItsPageAndHighlightsItsIcon() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Pages are 0 home, 1 search, 2 share and 3 slef. Each click must both move the pager and set
    // the clicked icon to pressed while the earlier selection returns to normal.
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
    // Coming back to home also checks that share, selected two clicks earlier, was reset to its
    // normal icon.
    activity.tbHome.performClick();
    assertEquals(0, activity.viewPager.getCurrentItem());
    assertEquals(R.drawable.icon_hone_sel, drawableOf(activity.ivHome));
    assertEquals(R.drawable.pic_tab_share_normal, drawableOf(activity.ivShare));
  }

  @Test
  public void backTwiceWithinTwoSecondsExits() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The first press only shows the exit hint toast.
    activity.onBackPressed();
    assertEquals(activity.getString(R.string.out_app), ShadowToast.getTextOfLatestToast());
    // Sleeping past the two-second window makes the next press count as a new first press, so the
    // activity must not finish.
    Thread.sleep(2100);
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    // The third press follows within the window and is expected to end the process. A security
    // manager that throws from checkExit turns that exit into an exception the test can catch,
    // instead of ending the JVM.
    SecurityManager previous = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      // checkPermission is left empty so every other permission check is allowed, including the
      // later call that puts the previous manager back.
      @Override
      public void checkPermission(Permission perm) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      activity.onBackPressed();
      fail("the second back press within 2 s exits");
    } catch (SecurityException expected) {
      assertTrue(activity.isFinishing());
    } finally {
      // The previous manager is restored even when an assertion fails, so later tests do not run
      // with the exit trap in place.
      System.setSecurityManager(previous);
    }
  }

  @Test
  public void savedLanguageIsRestoredAtStart() {
    PlayerApplication application = (PlayerApplication) RuntimeEnvironment.getApplication();
    // Index 3 is written straight to the config preferences under app_language_ with a synchronous
    // commit, then applied through restoreLocale before the activity starts. The test expects it
    // to mean Thai (Thailand).
    application.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("app_language_", 3).commit();
    application.restoreLocale();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(new Locale("th", "TH"), activity.getResources().getConfiguration().locale);
  }

  @Test
  public void newVersionIsOfferedOnWifi() throws Exception {
    // The update check talks to this local server, so it is stopped in finally even if an
    // assertion fails.
    ContentServer server = TestSupport.startServer();
    try {
      Context context = RuntimeEnvironment.getApplication();
      // The Wi-Fi connection and the storage permission are set before setup, so both are in place
      // when the activity starts.
      TestSupport.network(ConnectivityManager.TYPE_WIFI);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // The dialog appears only after background work, so the main looper is run until the latest
      // dialog exists and is showing.
      TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
      Dialog hud = ShadowDialog.getLatestDialog();
      // The expected text is the update description resource formatted with "120", and
      // containsText needs an exact match.
      String text = activity.getString(R.string.setting_update_des, "120");
      assertTrue(containsText(hud.getWindow().getDecorView(), text));
    } finally {
      server.stop();
    }
  }

  /**
   * Searches the view tree depth-first for a TextView whose whole text equals the string.
   * Substrings do not match, and the first hit ends the search.
   */
  static boolean containsText(android.view.View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return true;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (containsText(group.getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
