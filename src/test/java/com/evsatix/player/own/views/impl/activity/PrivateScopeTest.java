/*
 * Robolectric tests of the pattern lock in front of the private videos. draw feeds touch events to
 * a GestureLockViewGroup so that patterns can be entered. The tests follow the password screen,
 * the setting screen and the private list through first setup, checking, changing and playing. The
 * stored secret is read and written on the application, and the prompt under R.id.info is checked
 * after each pattern, with a second of idling to let a warning go back to the prompt.
 */
package com.evsatix.player.own.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.TestSupport;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.widget.gestureview.GestureLockViewGroup;
import com.v.player.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivateScopeTest {

  PlayerApplication app;

  @Before
  public void setUp() {
    app = (PlayerApplication) RuntimeEnvironment.getApplication();
  }

  /** Draws the pattern (dots 1 to 9, row by row) on the lock view, as a finger would. */
  static void draw(GestureLockViewGroup view, String pattern) {
    // A view not yet laid out has width 0, so the whole window is measured and laid out at 1080 by
    // 1920 first; otherwise every dot centre would be computed as 0.
    if (view.getWidth() == 0) {
      View root = view.getRootView();
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 1920);
    }
    // The 3 by 3 grid uses the shorter side and is centred. For a 900 by 900 view the cell is 300,
    // and '6' (dot 5) lands at x 750, y 450.
    float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
    long time = SystemClock.uptimeMillis();
    for (int i = 0; i < pattern.length(); i++) {
      // Characters '1' to '9' map to dots 0 to 8, row by row, and any other character gives a
      // position off the grid.
      int dot = pattern.charAt(i) - '1';
      float x = (view.getWidth() - cell * 3) / 2 + cell * (dot % 3 + 0.5f);
      float y = (view.getHeight() - cell * 3) / 2 + cell * (dot / 3 + 0.5f);
      // Every event shares one timestamp. The first point is a down and later points are moves, so
      // the finger slides across the dots without lifting.
      view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
      // The up is sent at the last point, and an empty pattern sends no events at all.
      if (i == pattern.length() - 1) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
      }
    }
  }

  static String info(android.app.Activity activity) {
    return ((TextView) activity.findViewById(R.id.info)).getText().toString();
  }

  static void idleOneSecond() {
    // Idles 1100 ms, just over a second, so the delayed reset of the prompt runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
  }

  @Test
  public void firstUseSetsThePattern() {
    PrivateScopePasswordActivity password = Robolectric.buildActivity(PrivateScopePasswordActivity.class).setup().get();
    // With no secret stored, the password screen immediately forwards to the setting screen and
    // finishes.
    Intent toSetting = shadowOf(password).getNextStartedActivity();
    assertEquals(PrivateScopeSettingActivity.class.getName(), toSetting.getComponent().getClassName());
    assertTrue(password.isFinishing());

    PrivateScopeSettingActivity setting = Robolectric.buildActivity(PrivateScopeSettingActivity.class, toSetting).setup().get();
    assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_first_use).getVisibility());
    // Starting clears the first-open flag and asks for a new pattern.
    setting.findViewById(R.id.btn_start_use).performClick();
    assertFalse(app.getFirstOpen());
    assertEquals(setting.getString(R.string.please_set_password), info(setting));
    // Three dots are too short. After a second the prompt comes back, and four dots are then saved
    // as the secret.
    draw(setting.gvgPwd, "123");
    assertEquals(setting.getString(R.string.password_too_short), info(setting));
    idleOneSecond();
    assertEquals(setting.getString(R.string.please_set_password), info(setting));
    draw(setting.gvgPwd, "1235");
    assertEquals("1235", app.getSecret());
    assertEquals(setting.getString(R.string.privatepasswordset_setpwd_success), ShadowToast.getTextOfLatestToast());
    // opened from the password screen, it goes back there
    assertEquals(PrivateScopePasswordActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    assertTrue(setting.isFinishing());
  }

  @Test
  public void patternIsCheckedAndOpensThePrivateVideos() throws Exception {
    app.setSecret("1235");
    PrivateScopePasswordActivity password = Robolectric.buildActivity(PrivateScopePasswordActivity.class).setup().get();
    // A wrong pattern shows an error and starts nothing, and the prompt returns after a second.
    draw(password.gvgPwd, "1478");
    assertEquals(password.getString(R.string.password_error), info(password));
    idleOneSecond();
    assertEquals(password.getString(R.string.please_input_password), info(password));
    assertEquals(null, shadowOf(password).getNextStartedActivity());
    draw(password.gvgPwd, "1235");
    // The right pattern opens the private list.
    Intent toScope = shadowOf(password).getNextStartedActivity();
    assertEquals(PrivateScopeActivity.class.getName(), toScope.getComponent().getClassName());

    // An empty file in the scope directory is enough for the list to show one entry, and the
    // directory is created first in case it does not exist.
    File dir = PrivateScopeModelImpl.getScopeDir();
    dir.mkdirs();
    new FileOutputStream(new File(dir, "secret.mp4")).close();
    PrivateScopeActivity scope = Robolectric.buildActivity(PrivateScopeActivity.class, toScope).setup().get();
    RecyclerView list = (RecyclerView) scope.findViewById(R.id.rv_private);
    TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals(View.GONE, scope.findViewById(R.id.tv_empty).getVisibility());
    // The list is laid out so the first row has a holder that can be clicked.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent play = shadowOf(scope).getNextStartedActivity();
    assertEquals(PlayerMainActivity.class.getName(), play.getComponent().getClassName());
    // The PlayBean is of private type and points at the file created above.
    PlayBean bean = play.getParcelableExtra("extar_video");
    assertEquals(PlayBean.TYPE_PRIVATE, bean.type);
    assertEquals(new File(dir, "secret.mp4").getPath(), bean.videoDirectory.getPath());
  }

  @Test
  public void patternIsChangedAfterTheOldOneIsDrawn() {
    app.setSecret("1235");
    // Opened directly with a secret already set, the setting screen hides the first-use panel and
    // asks for the old pattern.
    PrivateScopeSettingActivity setting = Robolectric.buildActivity(PrivateScopeSettingActivity.class).setup().get();
    assertEquals(View.GONE, setting.findViewById(R.id.ll_first_use).getVisibility());
    assertEquals(setting.getString(R.string.please_input_password), info(setting));
    draw(setting.gvgPwd, "9876");
    assertEquals(setting.getString(R.string.password_error), info(setting));
    idleOneSecond();
    assertEquals(setting.getString(R.string.please_input_password), info(setting));
    // After the old pattern is drawn the screen asks for a new one, and 7415 then replaces the
    // secret.
    draw(setting.gvgPwd, "1235");
    assertEquals(setting.getString(R.string.please_set_password), info(setting));
    draw(setting.gvgPwd, "7415");
    assertEquals("7415", app.getSecret());
    assertTrue(setting.isFinishing());
    // Not having been opened from the password screen, it finishes without starting anything.
    assertEquals(null, shadowOf(setting).getNextStartedActivity());
  }
}
