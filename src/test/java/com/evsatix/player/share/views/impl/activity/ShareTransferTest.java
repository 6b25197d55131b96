/*
 * Runs the local file-sharing flow inside one process. A sender screen opens a hotspot, a receiver
 * screen scans for it and joins, and the two sides trade an offer, files and notifications through
 * the app's share classes. ShadowRadio, installed for the whole class through @Config, keeps the
 * Wi-Fi state Robolectric's own shadow lacks, so the hotspot switch and the join can be seen.
 * Every screen is built through start, so tearDown can shut each one down and then close the
 * shared ShareConnectionManager. The helpers write media store files, feed scan results, and read
 * dialog, toast and notification text.
 */
package com.evsatix.player.share.views.impl.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evsatix.fileshare.core.HotSpotManager;
import com.evsatix.fileshare.core.ShareConnectionManager;
import com.evsatix.fileshare.core.ShareServerController;
import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.TestSupport;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;
import com.evsatix.player.share.views.transfer.ReceiveManager;
import com.evsatix.player.widget.notification.ReceiveMintorNotification;
import com.evsatix.player.widget.notification.SendMintorNotification;
import com.evsatix.player.widget.randar.RandomLayoutNew;
import com.v.player.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTransferTest.ShadowRadio.class)
public class ShareTransferTest {

  /**
   * The radio where Robolectric's shadow keeps no state: the hotspot switch, and joining a network,
   * after which the connection names it and DHCP gives the sender as gateway (here this machine).
   */
  @Implements(WifiManager.class)
  public static class ShadowRadio extends ShadowWifiManager {
    /**
     * Set by startSoftAp and cleared by stopSoftAp; isWifiApEnabled reports it back.
     */
    boolean apEnabled;
    /**
     * A test sets this before the sender starts; startSoftAp then leaves apEnabled false and
     * returns false, as a refused hotspot does.
     */
    boolean apRefused;

    @Implementation
    protected boolean startSoftAp(WifiConfiguration config) {
      apEnabled = !apRefused;
      return apEnabled;
    }

    @Implementation
    protected boolean stopSoftAp() {
      apEnabled = false;
      return true;
    }

    @Implementation
    protected boolean isWifiApEnabled() {
      return apEnabled;
    }

    @Implementation
    protected boolean enableNetwork(int netId, boolean attemptConnect) {
      WifiInfo info = ShadowWifiInfo.newInstance();
      // WifiConfiguration keeps SSIDs in quotes, so they are removed before the name becomes the
      // connection's SSID.
      shadowOf(info).setSSID(getWifiConfiguration(netId).SSID.replace("\"", ""));
      setConnectionInfo(info);
      DhcpInfo dhcp = new DhcpInfo();
      dhcp.gateway = 0x0100007f;
      setDhcpInfo(dhcp);
      // The connection info and DHCP are in place before the shadow's own enableNetwork
      // bookkeeping runs.
      return super.enableNetwork(netId, attemptConnect);
    }
  }

  PlayerApplication app;
  WifiManager wifi;
  /**
   * Each controller built through start, kept so tearDown can pause, stop and destroy it.
   */
  List<ActivityController<?>> started = new ArrayList<>();

  @Before
  public void setUp() {
    app = (PlayerApplication) RuntimeEnvironment.getApplication();
    AppContextHolder.setContext(app);
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
  }

  @After
  public void tearDown() {
    for (ActivityController<?> controller : started) {
      controller.pause().stop().destroy();
    }
    // Closed after every screen is down, since sender and receiver here, and later tests, reach
    // the same instance through getInstance.
    ShareConnectionManager.getInstance().close();
  }

  <T extends Activity> T start(Class<T> type, Intent intent) {
    // A null intent is allowed; setup runs the screen from create to resume.
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    return controller.get();
  }

  /**
   * Consumes the next started intent and builds whatever class it names; the caller picks T, and a
   * wrong choice fails with ClassCastException where the result is assigned.
   */
  @SuppressWarnings("unchecked")
  <T extends Activity> T startNext(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
  }

  ShareSendActivityNew startSender(String name) throws Exception {
    // The name is set before the screen builds so the hotspot it creates carries it, as the first
    // test checks through HotSpotManager.
    app.setNoLoginName(name);
    final ShareSendActivityNew sender = start(ShareSendActivityNew.class, null);
    // The sender is returned only once its startup dialog has closed.
    TestSupport.waitFor(() -> !sender.dialog.isShowing());
    return sender;
  }

  /** The radio's scan finds these networks. */
  void scanFinds(String... ssids) {
    // Each BSSID ends in the list's current size, so the first network gets 02:00:00:00:00:00 and
    // the second 02:00:00:00:00:01; all share signal -50 and frequency 2437.
    List<ScanResult> results = new ArrayList<>();
    for (String ssid : ssids) {
      results.add(ShadowScanResult.newInstance(ssid, "02:00:00:00:00:0" + results.size(), "[ESS]", -50, 2437));
    }
    shadowOf(wifi).setScanResults(results);
    // After the scan broadcast the main looper is idled so the receivers run before the caller
    // asserts.
    app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  static String toast() {
    // getTextOfLatestToast returns null when no toast was shown, so null is passed through instead
    // of calling toString on it.
    return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
  }

  static String dialogMessage() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // null when there is no dialog or the latest one is hidden, so a wait matches a message only
    // while its dialog shows.
    return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.hud_message)).getText().toString() : null;
  }

  /** Saves a file to the media store the way apps do. */
  File addMedia(Uri collection, String name, int size) throws Exception {
    // The display name set here is the name the pickers list.
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
    byte[] bytes = new byte[size];
    // Seeded with the size, so a file's bytes are the same on every run and files of different
    // sizes differ.
    new Random(size).nextBytes(bytes);
    // The row's DATA column gives the file's path; its directories are created and the bytes
    // written there.
    Uri uri = app.getContentResolver().insert(collection, values);
    try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
      cursor.moveToFirst();
      File file = new File(cursor.getString(0));
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), bytes);
      return file;
    }
  }

  /**
   * Returns the first active notification with the tag, or null when none is posted.
   */
  StatusBarNotification posted(String tag) {
    for (StatusBarNotification posted : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
      if (tag.equals(posted.getTag())) {
        return posted;
      }
    }
    return null;
  }

  String notificationText(String tag, int id) {
    // Inflates the notification's RemoteViews into a throwaway parent to read one text view; a tag
    // with nothing posted fails with NullPointerException.
    View view = posted(tag).getNotification().contentView.apply(app, new FrameLayout(app));
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  @Test
  public void senderCreatesItsNetworkAndShowsTheNameReceiversSee() throws Exception {
    ShareSendActivityNew sender = startSender("Alice");
    // The hotspot SSID is generated by the sender, and HotSpotManager reads the sender's name back
    // from it.
    String ssid = wifi.getWifiApConfiguration().SSID;
    assertEquals("Alice", HotSpotManager.getInstance().getHotSpot(ssid).getName());
    assertEquals(sender.getString(R.string.send_connect_to, ssid), text(sender, R.id.wifi_ap_status));
    assertEquals(View.GONE, sender.findViewById(R.id.ll_create).getVisibility());
    assertEquals(View.VISIBLE, sender.findViewById(R.id.ll_ready).getVisibility());
  }

  @Test
  public void senderWhoseHotspotFailsGoesOnWithOneOpenedByHand() throws Exception {
    ((ShadowRadio) Shadow.extract(wifi)).apRefused = true;
    // With the hotspot refused, the sender shows create_network_fail and keeps its create panel.
    ShareSendActivityNew sender = startSender("Alice");
    assertEquals(sender.getString(R.string.create_network_fail), toast());
    assertEquals(View.VISIBLE, sender.findViewById(R.id.ll_create).getVisibility());
    // The opened-by-hand button moves to the ready panel with no hotspot from the app.
    sender.findViewById(R.id.btn_ap_opened).performClick();
    assertEquals(View.VISIBLE, sender.findViewById(R.id.ll_ready).getVisibility());
  }

  @Test
  public void receiverFindsASenderJoinsItAndStartsItsServer() throws Exception {
    ShareReceivedActivityNew receiver = start(ShareReceivedActivityNew.class, null);
    // Of the two scanned networks only one becomes a radar entry, labelled with the name taken
    // from its SSID.
    scanFinds("HomeWifi", "VShare_3_7_Alice");
    RandomLayoutNew radar = (RandomLayoutNew) receiver.findViewById(R.id.rl_radar);
    assertEquals(1, radar.getChildCount());
    assertEquals("Alice", ((TextView) radar.getChildAt(0)).getText().toString());

    radar.getChildAt(0).performClick();
    // A successful join shows link_success, names the network in the status, starts
    // ShareWaitReceiveActivity and opens a server on a positive port.
    TestSupport.waitFor(() -> receiver.getString(R.string.link_success).equals(toast()));
    assertEquals(receiver.getString(R.string.send_connect_to, "VShare_3_7_Alice"), text(receiver, R.id.wifi_ap_status));
    assertEquals(ShareWaitReceiveActivity.class.getName(), shadowOf(receiver).getNextStartedActivity().getComponent().getClassName());
    assertTrue(ShareServerController.getInstance().getPort() > 0);
  }

  @Test
  public void receiverThatCannotJoinSaysSo() throws Exception {
    ShareReceivedActivityNew receiver = start(ShareReceivedActivityNew.class, null);
    scanFinds("VShare_3_7_Alice");
    // addNetwork fails from here on, so the join click ends in link_fail.
    shadowOf(wifi).setAddNetworkFailure();
    ((RandomLayoutNew) receiver.findViewById(R.id.rl_radar)).getChildAt(0).performClick();
    TestSupport.waitFor(() -> receiver.getString(R.string.link_fail).equals(toast()));
    assertEquals(receiver.getString(R.string.vail_network), text(receiver, R.id.wifi_ap_status));
    assertEquals(null, shadowOf(receiver).getNextStartedActivity());
    // The failed join started no server, so its port reads -1.
    assertEquals(-1, ShareServerController.getInstance().getPort());
  }

  @Test
  public void senderSendsTwoVideosTheReceiverRefusesThenTakesAndListsThem() throws Exception {
    ShareReceivedActivityNew receiver = start(ShareReceivedActivityNew.class, null);
    ShareSendActivityNew sender = startSender("Alice");
    // The receiver's scan finds the SSID the sender just created.
    scanFinds(wifi.getWifiApConfiguration().SSID);
    // Renamed after the sender is built, so the receiver joins as Bob and the sender then shows
    // Bob as connected.
    app.setNoLoginName("Bob");
    ((RandomLayoutNew) receiver.findViewById(R.id.rl_radar)).getChildAt(0).performClick();
    TestSupport.waitFor(() -> text(sender, R.id.tv_receiver).equals(sender.getString(R.string.share_receiver_connected, "Bob")));
    // The waiting screen the receiver started is built so it is running before the transfer.
    startNext(receiver);

    Map<String, File> videos = new HashMap<>();
    // Two videos of 3000 and 300000 bytes, keyed by file name for the byte check at the end.
    for (File video : new File[]{addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "a.mp4", 3000),
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "b.mp4", 300000)}) {
      videos.put(video.getName(), video);
    }
    sender.findViewById(R.id.btn_send_videos).performClick();
    final ShareSelectVideosActivity picker = startNext(sender);
    final RecyclerView list = (RecyclerView) picker.findViewById(R.id.rv_files);
    TestSupport.waitFor(() -> list.getChildCount() == 2);
    for (int i = 0; i < 2; i++) {
      list.getChildAt(i).findViewById(R.id.cb_select).performClick();
    }
    // Picking both rows shows a count of 2 on the send button and checks select-all.
    assertEquals(picker.getString(R.string.ok) + "(2)", text(picker, R.id.tv_send));
    assertTrue(((CheckBox) picker.findViewById(R.id.cb_select_all)).isChecked());

    // Both ends share one ShareConnectionManager here, which names the sender by the last identity
    // it took: the receiver's.
    String offer = picker.getString(R.string.share_receive_offer, "Bob", 2);
    // The first offer is refused with hud_left: the sender gets other_reject and the 'shareing'
    // notification stays posted with the text checked below.
    picker.findViewById(R.id.tv_send).performClick();
    TestSupport.waitFor(() -> offer.equals(dialogMessage()));
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_left).performClick();
    TestSupport.waitFor(() -> picker.getString(R.string.other_reject).equals(toast()));
    assertEquals("\u5df2\u53d6\u6d88", notificationText("shareing", R.id.content));

    picker.findViewById(R.id.tv_send).performClick();
    TestSupport.waitFor(() -> offer.equals(dialogMessage()));
    // hud_right accepts; the picker finishes, the progress notification goes away, and the
    // default_tag notification's ticker names 2 files and Bob.
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_right).performClick();
    TestSupport.waitFor(() -> picker.isFinishing() && posted("shareing") == null);
    assertEquals(picker.getString(R.string.share_sended_content, 2, "Bob"), posted("default_tag").getNotification().tickerText.toString());

    final ReceivedVideosActivity received = start(ReceivedVideosActivity.class, null);
    // Received files are matched to the sent ones by name; remove lets each name match once, and a
    // repeated or unknown name gives null and fails.
    TestSupport.waitFor(() -> received.adapter.getItemCount() == 2);
    for (int i = 0; i < 2; i++) {
      ShareFileEntity entity = received.adapter.getItem(i);
      assertArrayEquals(Files.readAllBytes(videos.remove(entity.getName()).toPath()),
          Files.readAllBytes(new File(entity.getPath()).toPath()));
    }
  }

  @Test
  public void aReceivedVideoPlays() throws Exception {
    // The file is written straight into the receive folder, so the list shows it with no transfer.
    File video = new File(ReceiveManager.getReceiveDir(ReceiveManager.TYPE_VIDEO), "clip.mp4");
    Files.write(video.toPath(), new byte[1024]);
    // Every media source is given a 60000 ms duration and no preparation delay, so the shadow
    // player can prepare and play.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    final ReceivedVideosActivity received = start(ReceivedVideosActivity.class, null);
    final RecyclerView list = (RecyclerView) received.findViewById(R.id.rv_files);
    TestSupport.waitFor(() -> list.getChildCount() == 1);
    assertEquals("clip.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

    list.getChildAt(0).performClick();
    // peek leaves the intent in place for the getNextStartedActivity call that builds the player.
    Intent intent = shadowOf(received).peekNextStartedActivity();
    PlayBean bean = intent.getParcelableExtra(PlayerMainActivity.VIDEO_EXTRA_KEY);
    assertEquals(PlayBean.TYPE_RECEIVED, bean.getType());
    PlayerMainActivity player = Robolectric.buildActivity(PlayerMainActivity.class, shadowOf(received).getNextStartedActivity()).setup().get();
    // The idle lets the player finish preparing before isPlaying is checked.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(player.getVideoView().isPlaying());
  }

  @Test
  public void progressNotificationsUpdateAndFinish() throws Exception {
    // Built directly with no screen: show posts under 'shareing', progress updates its title and
    // speed text, and completed removes it.
    SendMintorNotification sending = new SendMintorNotification();
    sending.show();
    sending.progress("Bob", 2, "1.5 MB/s");
    assertTrue(notificationText("shareing", R.id.title).contains("Bob"));
    assertTrue(notificationText("shareing", R.id.content).endsWith("1.5 MB/s"));
    sending.completed("Bob");
    assertEquals(null, posted("shareing"));

    ReceiveMintorNotification receiving = new ReceiveMintorNotification();
    receiving.show();
    receiving.progress("Alice", 1, "2.0 MB/s");
    assertTrue(notificationText("shareing", R.id.title).contains("Alice"));
    receiving.completed("Alice");
    assertEquals(null, posted("shareing"));
  }

  @Test
  public void sendWithNothingPickedAsksToPick() throws Exception {
    // Two images are in the store, but with none picked, send shows shared_select_file and opens
    // no dialog.
    addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", 100);
    addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.jpg", 200);
    final ShareSelectImagesActivity picker = start(ShareSelectImagesActivity.class, null);
    TestSupport.waitFor(() -> ((RecyclerView) picker.findViewById(R.id.rv_files)).getAdapter().getItemCount() == 2);
    picker.findViewById(R.id.tv_send).performClick();
    assertEquals(picker.getString(R.string.shared_select_file), toast());
    assertFalse(picker.dialog.isShowing());

    // Select-all picks both images, giving a count of 2 on the send button.
    picker.findViewById(R.id.cb_select_all).performClick();
    assertEquals(picker.getString(R.string.ok) + "(2)", text(picker, R.id.tv_send));
  }

  @Test
  public void refusedPermissionsShowTheirMessages() throws Exception {
    // Write access stays granted from setUp; only reading storage and location are refused.
    shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    ShareSendActivityNew sender = start(ShareSendActivityNew.class, null);
    assertEquals(sender.getString(R.string.no_share_send_premission), dialogMessage());
    // hud_left closes the dialog, its message is shown again as a toast, and the create panel
    // stays.
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_left).performClick();
    assertEquals(sender.getString(R.string.no_share_send_premission), toast());
    assertEquals(View.VISIBLE, sender.findViewById(R.id.ll_create).getVisibility());

    ShareSelectVideosActivity picker = start(ShareSelectVideosActivity.class, null);
    // The denial is delivered by calling the callback directly with request code 1.
    picker.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
        new int[]{PackageManager.PERMISSION_DENIED});
    assertEquals(picker.getString(R.string.no_share_send_premission), dialogMessage());

    ShareReceivedActivityNew receiver = start(ShareReceivedActivityNew.class, null);
    // Without location, the receiver asks through its own message, and hud_left repeats it as a
    // toast.
    assertEquals(receiver.getString(R.string.no_location_premission), dialogMessage());
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_left).performClick();
    assertEquals(receiver.getString(R.string.no_location_premission), toast());
  }
}
