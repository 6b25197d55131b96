/*
 * Robolectric tests that post the app's notification types through the shadowed notification
 * manager, then read each one back by tag and id. They check the titles and texts, the replacement
 * and cancellation of posts, and the tap intent of a download notification. The transfer
 * notification is also re-posted after the fake clock moves.
 */
package com.evsatix.player.widget.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evsatix.player.own.views.impl.activity.DownLoadMainActivity;
import com.v.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

  /**
   * One application and one shadow manager per test instance; JUnit builds a new instance for each
   * test, so posts do not carry over.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final ShadowNotificationManager manager =
      shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

  /**
   * Inflates the notification's RemoteViews into a throwaway FrameLayout and reads one TextView;
   * an id missing from the layout gives null and a NullPointerException.
   */
  private String text(Notification n, int id) {
    return ((TextView) n.contentView.apply(app, new FrameLayout(app)).findViewById(id)).getText().toString();
  }

  @Test
  public void bigTextAndBigPictureArePostedWithTheirTexts() {
    new BaseBigTextNotification(app, new BigTextMessage("New films", "Three new films", null, null,
        "Three new films from the users you follow", "This week", null)).show();
    // The big-text notification is expected under tag "default_tag" and id 0.
    Notification n = manager.getNotification("default_tag", 0);
    assertEquals("New films", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Three new films", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("Three new films from the users you follow",
        n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

    // Posting under the same tag and id replaces the earlier notification, so n must be fetched
    // again.
    new BaseBigPicNofication(app, new BigTextMessage("Poster", "A new poster", null, null, null, null, null)).show();
    n = manager.getNotification("default_tag", 0);
    assertEquals("Poster", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
  }

  @Test
  public void viewNotificationIsShownAndCancelledByTagAndId() {
    ShareSendedNotification sent = new ShareSendedNotification("Files sent", "2 files to Bob");
    sent.show();
    Notification n = manager.getNotification("default_tag", 0);
    assertEquals("Files sent", text(n, R.id.title));
    assertEquals("2 files to Bob", text(n, R.id.content));
    sent.cancel();
    // cancel is expected to remove the only posted notification, leaving the manager empty.
    assertEquals(0, manager.size());
  }

  @Test
  public void downloadProgressIsPostedAndKept() {
    DownloadNotification download = new DownloadNotification(app, new DownloadMessage("Coast trip"));
    download.showProgressNotify("Coast trip", "1.2 MB / 4 MB", "30%");
    Notification n = manager.getNotification("default_tag", 0);
    assertEquals("Coast trip", text(n, R.id.title));
    assertEquals("30%", text(n, R.id.tv_status));
    download.showCompletedNotify(7, "Coast trip", "4 MB", "Done");
    // The completed notice is expected under the id passed in, 7, while the progress notice stays
    // at id 0.
    assertEquals("Done", text(manager.getNotification("default_tag", 7), R.id.tv_status));
    download.cancel(7);
    assertNull(manager.getNotification("default_tag", 7));

    // The three-argument message is expected to set the tap intent's "notice" extra from its third
    // value, "2".
    new DownloadNotification(app, new DownloadMessage("Harbour", "", "2")).showProgressNotify("Harbour", "", "5%");
    // The shadow of the content PendingIntent gives back the Intent it wraps, so its target class
    // and extras can be checked.
    Intent tap = shadowOf(manager.getNotification("default_tag", 0).contentIntent).getSavedIntent();
    assertEquals(DownLoadMainActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("2", tap.getStringExtra("notice"));
  }

  @Test
  public void transferProgressAndCancelArePosted() {
    SendMintorNotification send = new SendMintorNotification();
    send.show();
    send.progress("Bob", 2, "1 MB/s");
    // Transfer notifications are expected under their own tag "shareing" and id 1000, not the
    // default pair.
    Notification n = manager.getNotification("shareing", 1000);
    assertEquals("\u6b63\u5728\u5411Bob\u53d1\u90012\u4e2a\u6587\u4ef6", text(n, R.id.title));
    long posted = manager.getActiveNotifications()[0].getPostTime();
    // Moves the fake clock one second forward, so a re-post gets a later post time than the first
    // one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    send.canceled("Bob", 2);
    // A later post time shows that canceled with a count of 2 posted the notification again
    // instead of leaving the old one.
    assertTrue(manager.getActiveNotifications()[0].getPostTime() > posted);
    assertEquals("\u5df2\u53d6\u6d88", text(manager.getNotification("shareing", 1000), R.id.content));
    send.canceled("Bob", 1);
    // With a count of 1, canceled is expected to leave no notification under this tag and id.
    assertNull(manager.getNotification("shareing", 1000));
  }
}
