/*
 * Robolectric tests of start-up: the launch intent resolves to WelcomeActivity, which forwards to
 * GuideActivity on a first start, to MainActivity later, and to SplashScreenActivity when a splash
 * file and URL are cached. The splash test checks the skip countdown text and that skipping starts
 * MainActivity once. The last test builds a minimal APK jar whose manifest holds a classes2.dex
 * digest and checks saveDexDigest stores it under the version name.
 */
package com.evsatix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.player.views.impl.activity.GuideActivity;
import com.evsatix.player.player.views.impl.activity.SplashScreenActivity;
import com.evsatix.player.player.views.impl.activity.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.server.ContentServer;

/**
 * The app's start, from its launcher activity: the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  /** Starts the launcher activity the way Android does. */
  static Activity launch() {
    // Resolves the launch intent as the system would and requires it to name WelcomeActivity
    // before building that activity through create, start and resume.
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertNotNull(launcher);
    assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
    return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
  }

  static String nextScreen(Activity activity) {
    // Advances three seconds of main-looper time so delayed navigation runs, then reads the first
    // activity started; if none was started the chained call throws NullPointerException.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  /**
   * Stores the same first_start_code value a first launch leaves behind, as
   * firstLaunchShowsTheGuide asserts, so WelcomeActivity takes the later-launch path.
   */
  static void laterLaunch() {
    RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
        .edit().putInt("first_start_code", 1).commit();
  }

  @Test
  public void firstLaunchShowsTheGuide() {
    Activity welcome = launch();
    assertEquals(GuideActivity.class.getName(), nextScreen(welcome));
    assertEquals(1, welcome.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("first_start_code", 0));
  }

  @Test
  public void laterLaunchShowsTheMainScreen() {
    laterLaunch();
    assertEquals(MainActivity.class.getName(), nextScreen(launch()));
  }

  @Test
  public void laterLaunchShowsACachedSplash() throws Exception {
    // The stub content server is stopped in finally so a failing assert doesn't leave it running.
    ContentServer server = TestSupport.startServer();
    try {
      laterLaunch();
      Context context = RuntimeEnvironment.getApplication();
      // An empty splash_screen.jpg in the files directory, together with the cached URL awaited
      // below, leads to SplashScreenActivity.
      new FileOutputStream(new File(context.getFilesDir(), "splash_screen.jpg")).close();
      // Frames run only as time passes, so the splash check answers before the 2 s animation ends.
      ShadowChoreographer.setPaused(true);
      ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).create();
      // Waits, with frames still paused, until WelcomeActivity has stored a splash URL in
      // CacheStore.
      TestSupport.waitFor(() -> CacheStore.getInstance(context).getAsString("splash_screen_url") != null);
      ShadowChoreographer.setPaused(false);
      assertEquals(SplashScreenActivity.class.getName(), nextScreen(controller.start().resume().visible().get()));
    } finally {
      server.stop();
    }
  }

  @Test
  public void splashCountsDownAndSkipsOnce() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
        .putExtra("type", 1).putExtra("link", "http://localhost/");
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    TextView skip = splash.findViewById(R.id.tv_skip);
    // The label shows the seconds left: 3 at start and 2 after one second of looper time.
    assertEquals(splash.getString(R.string.splash_screen_skip) + "\n 3 s", skip.getText().toString());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(splash.getString(R.string.splash_screen_skip) + "\n 2 s", skip.getText().toString());
    skip.performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    // Five more seconds let the countdown run out; no second activity may be started after the
    // skip.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  /** What LoadResActivity's install task stores: the APK's classes2.dex digest, under the version. */
  @Test
  public void savedDexDigestIsStoredUnderTheVersion() throws Exception {
    PlayerApplication app = (PlayerApplication) RuntimeEnvironment.getApplication();
    Manifest manifest = new Manifest();
    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    manifest.getEntries().put("classes2.dex", new Attributes());
    // saveDexDigest is expected to read this SHA1-Digest attribute of the classes2.dex entry from
    // the manifest of the APK at sourceDir.
    manifest.getAttributes("classes2.dex").putValue("SHA1-Digest", "q83vEjRWeJq83vEjRWeJq83vEjQ=");
    File apk = new File(app.getCacheDir(), "base.apk");
    new JarOutputStream(new FileOutputStream(apk), manifest).close();
    // Points the application at the built jar so saveDexDigest reads it as the installed APK.
    app.getApplicationInfo().sourceDir = apk.getPath();
    app.saveDexDigest(app);
    // The digest is looked up in ConfigStore by version name and DEX_DIGEST_KEY.
    assertEquals("q83vEjRWeJq83vEjRWeJq83vEjQ=", ConfigStore.getString(app,
        PlayerApplication.getPackageInfo(app).versionName, PlayerApplication.DEX_DIGEST_KEY));
  }
}
