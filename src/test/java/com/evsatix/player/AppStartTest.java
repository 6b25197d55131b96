package com.evsatix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.evsatix.player.player.views.impl.activity.GuideActivity;
import com.evsatix.player.player.views.impl.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  /** Starts the launcher activity the way Android does, and follows where it goes. */
  static Activity launch() {
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertNotNull(launcher);
    assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
    Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    return welcome;
  }

  @Test
  public void firstLaunchShowsTheGuide() {
    Activity welcome = launch();
    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, welcome.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("first_start_code", 0));
  }
}
