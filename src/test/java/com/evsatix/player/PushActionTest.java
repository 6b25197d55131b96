/*
 * Robolectric tests that feed built push messages to the app's custom handlers and check which
 * activity, if any, the application starts next.
 */
package com.evsatix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsatix.player.player.views.impl.activity.HotVideoDetailsActivity;
import com.umeng.message.b.C;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushActionTest {

  private final PlayerApplication app = (PlayerApplication) RuntimeEnvironment.getApplication();

  /**
   * Arguments come as key, value pairs put into E in order, so their count must be even. An odd
   * count throws ArrayIndexOutOfBoundsException on the last key.
   */
  private static C message(String... extras) {
    C msg = new C();
    for (int i = 0; i < extras.length; i += 2) {
      msg.E.put(extras[i], extras[i + 1]);
    }
    return msg;
  }

  @Test
  public void customActionsOpenTheMovieOrTheUrl() {
    new CustomActionHandler(app).g(app, message("type", "movie", "fileId", "v3001"));
    // Started activities queue up on the application's shadow, and each getNextStartedActivity
    // call consumes one of them.
    Intent movie = shadowOf(app).getNextStartedActivity();
    assertEquals(HotVideoDetailsActivity.class.getName(), movie.getComponent().getClassName());
    assertEquals("v3001", movie.getStringExtra("fileId"));

    new CustomActionHandler(app).g(app, message("type", "activity", "url", "http://example.org/event"));
    Intent page = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("http://example.org/event", page.getDataString());
  }

  @Test
  public void messageWithoutExtrasOpensNothing() {
    C msg = message();
    // E is set to null after construction to cover a message with no extras at all. Neither call
    // may start anything, and k must return null.
    msg.E = null;
    new CustomActionHandler(app).g(app, msg);
    assertNull(new CustomNotificationHandler(app).k(app, msg));
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
