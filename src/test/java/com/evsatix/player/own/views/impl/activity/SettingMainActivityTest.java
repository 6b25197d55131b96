/*
 * Robolectric tests of the settings screen, run against a local content server that is started
 * before each test and stopped after it. Tear-down also signs out of the shared AccountManager, so
 * one test's login never reaches the next. The helpers build the activity through its full
 * lifecycle, read a view's visibility, and click a row and then return the class name of the
 * activity that the click started. The tests cover the update check (its dialog, the red dot, and
 * the stored and ignored versions), the sign-out row, and the about text and the navigation rows.
 */
package com.evsatix.player.own.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.TestSupport;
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
public class SettingMainActivityTest {

  ContentServer server;
  PlayerApplication app;

  @Before
  public void setUp() throws Exception {
    // Every network call the screen makes in these tests goes to this per-test server.
    server = TestSupport.startServer();
    app = (PlayerApplication) RuntimeEnvironment.getApplication();
  }

  @After
  public void tearDown() {
    // AccountManager is a singleton, so a login made by a test would otherwise still be active in
    // the next one.
    AccountManager.getInstance().logout();
    server.stop();
  }

  static SettingMainActivity open() {
    // setup() runs create, start and resume, so the views exist and their click listeners are
    // attached before a test touches them.
    return Robolectric.buildActivity(SettingMainActivity.class).setup().get();
  }

  static int visibility(Activity activity, int id) {
    return activity.findViewById(id).getVisibility();
  }

  static String opened(Activity activity, int row) {
    activity.findViewById(row).performClick();
    // getNextStartedActivity removes the intent it returns, so consecutive opened() calls each see
    // only their own row's intent. If a click started nothing, the result is null and the next
    // line fails the test with an exception.
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next.getComponent().getClassName();
  }

  @Test
  public void updateCheckOffersTheNewVersionThenSaysLatest() throws Exception {
    SettingMainActivity settings = open();
    // A fresh install has no stored newer version, so the dot starts hidden.
    assertEquals(View.GONE, visibility(settings, R.id.fl_update_redpoint));
    settings.findViewById(R.id.fl_update).performClick();
    Dialog hud = ShadowDialog.getLatestDialog();
    TextView message = (TextView) hud.findViewById(R.id.hud_message);
    // The check runs asynchronously, so this polls until the dialog text has been formatted with
    // the server's version, 120.
    TestSupport.waitFor(() -> message.getText().toString().equals(settings.getString(R.string.setting_update_des, "120")));
    assertEquals(View.VISIBLE, visibility(settings, R.id.fl_update_redpoint));
    // The offered version is kept on the application, and the next activity reads it from there.
    assertEquals(120, app.getNewVersion());
    // below the server's minimum the update is a must: no cancel, back doesn't close it
    assertEquals(View.GONE, hud.findViewById(R.id.hud_left).getVisibility());
    assertTrue(settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertTrue(hud.isShowing());

    // the stored new version shows the red dot on the next visit; a newer install may put it off
    SettingMainActivity again = open();
    // A new screen shows the dot from the stored 120 without any click.
    assertEquals(View.VISIBLE, visibility(again, R.id.fl_update_redpoint));
    PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    // Setting the installed version code to 110 makes the same offer optional, so the cancel
    // button becomes visible.
    installed.setLongVersionCode(110);
    again.findViewById(R.id.fl_update).performClick();
    Dialog offer = ShadowDialog.getLatestDialog();
    TestSupport.waitFor(() -> offer.findViewById(R.id.hud_left).getVisibility() == View.VISIBLE);
    offer.findViewById(R.id.hud_left).performClick();
    assertFalse(offer.isShowing());
    // Cancelling records the offered version as the ignored one.
    assertEquals(120, app.getIgnoreVersion());

    // With the installed code equal to the offered 120, the check finds nothing newer.
    installed.setLongVersionCode(120);
    again.findViewById(R.id.fl_update).performClick();
    TestSupport.waitFor(() -> settings.getString(R.string.warn_version_new).equals(ShadowToast.getTextOfLatestToast()));
    // The dot ends up INVISIBLE here, not GONE as on a fresh install, so the check keeps the dot's
    // space in the layout.
    assertEquals(View.INVISIBLE, visibility(again, R.id.fl_update_redpoint));
  }

  @Test
  public void signOutShowsOnlyWhenSignedIn() {
    // Signed out, the row takes no space at all.
    assertEquals(View.GONE, visibility(open(), R.id.fl_signout));
    // An empty bean is enough for the account manager to report a login.
    AccountManager.getInstance().login(new LoginResponseBean());
    SettingMainActivity settings = open();
    assertEquals(View.VISIBLE, visibility(settings, R.id.fl_signout));
    settings.findViewById(R.id.fl_signout).performClick();
    assertFalse(AccountManager.getInstance().isLogin());
    // The row hides at once on the same screen after the click, with no reopen needed.
    assertEquals(View.GONE, visibility(settings, R.id.fl_signout));
  }

  @Test
  public void aboutTextAndRowsOpenTheirPages() {
    SettingMainActivity settings = open();
    // The expected text is the about format filled with the app name, followed by the literal
    // "(1.0)" that the row shows in this test environment.
    String about = settings.getString(R.string.settings_about, settings.getString(R.string.app_name)) + "(1.0)";
    assertEquals(about, ((TextView) settings.findViewById(R.id.fl_about_tv)).getText().toString());
    assertEquals(AboutUsActivity.class.getName(), opened(settings, R.id.fl_about));
    assertEquals(DownloadSettingActivity.class.getName(), opened(settings, R.id.fl_download_setting));
    assertEquals(PrivateScopeSettingActivity.class.getName(), opened(settings, R.id.fl_private_scope));
    // The about page itself must show exactly the same string as the settings row.
    AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    assertEquals(about, ((TextView) page.findViewById(R.id.tv_about)).getText().toString());
  }
}
