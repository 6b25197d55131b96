/*
 * Tests ShareHelper.shareLink against the stub server. The first share of a video is given a short
 * link from the server. Sharing the same URL and video again reuses that link at once, even after
 * the server has stopped. A failed shortening falls back to the long URL, and another video id on
 * the same URL is not given the first video's link. copyLink fires the listener of the share board
 * that ShareAction last opened, then reads the clipboard.
 */
package com.evsatix.player.player.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evsatix.player.TestSupport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.shareboard.g;
import com.v.player.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
  /**
   * The activity is built anew for every test instance, because JUnit creates one instance per
   * test.
   */
  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  /**
   * The count of finished shares; each shareLink callback adds one.
   */
  int done;

  /** Taps a button of the share board last opened, and gives the link the clipboard then holds. */
  String copyLink() {
    g button = new g();
    button.b = "umeng_sharebutton_copyurl";
    ShareAction.opened.boardListener.a(button, null);
    // The copy action puts the link on the system clipboard, which is read back here.
    return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
  }

  @Test
  public void sharesTheServersShortLinkOnceAndTheLongOneWhenTheServerFails() throws Exception {
    ContentServer server = TestSupport.startServer();
    String url = server.baseUrl() + "media/v3001_1.mp4";
    // The short link is fetched asynchronously, so the test waits for the callback.
    ShareHelper.getInstance().shareLink(activity, url, "v3001", () -> done++);
    TestSupport.waitFor(() -> done == 1);
    String link = copyLink();
    assertTrue(link.startsWith(server.baseUrl() + "s/"));
    assertEquals(activity.getString(R.string.umeng_sharebutton_copy_success), ShadowToast.getTextOfLatestToast());
    HttpURLConnection redirect = (HttpURLConnection) new URL(link).openConnection();
    redirect.setInstanceFollowRedirects(false);
    assertEquals(302, redirect.getResponseCode());
    // The short link redirects to the play URL with a query string appended.
    assertTrue(redirect.getHeaderField("Location").startsWith(url + "?"));

    g more = new g();
    more.b = "umeng_socialize_text_more_key1";
    ShareAction.opened.boardListener.a(more, null);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    // The chooser intent wraps the share intent in EXTRA_INTENT, and the link travels as its
    // EXTRA_TEXT.
    assertEquals(link, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

    server.stop();
    ShareHelper.getInstance().shareLink(activity, url, "v3001", () -> done++);
    // done is already 2 without any wait, which shows the cached link is reused synchronously with
    // no server call.
    assertEquals(2, done);
    assertEquals(link, copyLink());
    String other = server.baseUrl() + "media/v3002_1.mp4";
    ShareHelper.getInstance().shareLink(activity, other, "v3002", () -> done++);
    TestSupport.waitFor(() -> done == 3);
    // With the server stopped, the new video falls back to the long form, which is the play URL
    // plus a query.
    assertTrue(copyLink().startsWith(other + "?"));
    // another video behind the same play URL is not given the first video's short link
    ShareHelper.getInstance().shareLink(activity, url, "v3002", () -> done++);
    TestSupport.waitFor(() -> done == 4);
    // buildShareUrl yields the long form for this URL and id, which is expected here because
    // shortening fails without the server.
    assertEquals(ShareHelper.getInstance().buildShareUrl(url, "v3002"), copyLink());
  }
}
