/*
 * Robolectric tests of PlayerMainActivity, launched the way the app's intents start it. setUp
 * starts the test content server, has every ShadowMediaPlayer source read one shared MediaInfo,
 * turns the first-run guide off, reports a Wi-Fi connection and writes a test file. tearDown
 * destroys every screen kept by launch, signs out and stops the server. The helpers build
 * playlists through FolderModel, fetch video details from the server, and send taps, swipes and
 * clicks, each followed by an idle of the main looper so posted work has run before the
 * assertions. The tests cover sources, resume positions, controls, gestures, display modes,
 * downloads, reports and status readouts.
 */
package com.evsatix.player.player.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evsatix.player.TestSupport;
import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.base.mvp.model.RetrofitHolder;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;
import com.evsatix.player.player.models.db.entity.VideoTypeEntity;
import com.evsatix.player.player.models.db.history.PlayHistoryDao;
import com.evsatix.player.player.models.db.history.VideoTypeDao;
import com.evsatix.player.player.models.impl.FolderModel;
import com.evsatix.player.player.scan.entity.CacheVideoEntity;
import com.evsatix.player.player.util.ReportPanel;
import com.evsatix.player.player.util.VideoTypeDetectThread;
import com.evsatix.player.player.util.ZedMediaController;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;
import com.evsatix.player.utils.DownloadManager;
import com.v.player.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubs.server.ContentServer;
import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

/**
 * The player screen as the other screens start it, playing files and content-server URLs through
 * ShadowMediaPlayer (each source lasts 60 s).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMainActivityTest {
  /**
   * Used both as the shadow player's duration and as the duration stored in playlist entries, so
   * saved positions and completion are measured against the same value.
   */
  static final int DURATION = 60000;
  final Context app = RuntimeEnvironment.getApplication();
  /**
   * Every screen from launch is kept here so tearDown can stop the ones still alive;
   * screens.get(n) is the n-th launch of a test, counting from 0.
   */
  final List<ActivityController<PlayerMainActivity>> screens = new ArrayList<>();
  ContentServer server;
  /**
   * Every source shares this object through the provider set in setUp, so a test that changes it,
   * as the loading test does, changes every source that test plays.
   */
  ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(DURATION, 0);
  File video;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    ShadowMediaPlayer.setMediaInfoProvider(source -> info);
    // The first-run guide stays off for every test except the one that turns it back on.
    app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("player_first_show", false).commit();
    network(ConnectivityManager.TYPE_WIFI);
    // clip_b.mp4 holds 1024 zero bytes; its content does not matter, because ShadowMediaPlayer
    // supplies the media info.
    video = file("clip_b.mp4");
  }

  @After
  public void tearDown() {
    for (ActivityController<PlayerMainActivity> screen : screens) {
      // Screens a test has already destroyed, as exitButtonClosesTheScreen does, are skipped.
      if (!screen.get().isDestroyed()) {
        screen.pause().stop().destroy();
      }
    }
    // Signing out undoes the login made by the report test, so no later test starts signed in.
    AccountManager.getInstance().logout();
    server.stop();
  }

  File file(String name) throws IOException {
    File file = new File(app.getFilesDir(), name);
    // Names such as private/secret.mp4 need their parent directory created first.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), new byte[1024]);
    return file;
  }

  PlayerMainActivity launch(Intent intent) {
    ActivityController<PlayerMainActivity> screen =
        Robolectric.buildActivity(PlayerMainActivity.class, intent.setClass(app, PlayerMainActivity.class)).setup();
    screens.add(screen);
    // setup() runs the activity to resumed; the idle then runs the work it posted, such as
    // starting playback.
    idle(0);
    return screen.get();
  }

  PlayerMainActivity play(PlayBean bean) {
    return launch(new Intent().putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, bean));
  }

  static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  void network(Integer type) {
    // A null type stands for no connection and is passed on as -1. The broadcast and the idle let
    // the screen react to the change before this method returns.
    TestSupport.network(type == null ? -1 : type);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    idle(0);
  }

  /** A playlist of the home tab holding the files, as FolderModel keeps it; gives its id. */
  String playlist(long position, File... files) {
    PlayFolder list = new PlayFolder();
    // The list is named after the first file's path, so at least one file has to be passed.
    list.setFolderName(files[0].getPath());
    list.setFolderType(1003);
    new FolderModel().createFolder(list);
    for (File file : files) {
      PlayFolder folder = new PlayFolder();
      folder.setFolderId(list.getId());
      folder.setFolderName(file.getName());
      folder.setFolderType(1102);
      folder.setPath(file.getPath());
      // Each file becomes a child folder of type 1102 holding one CacheVideoEntity with the shared
      // duration and the given saved position; aPlaylistVideoStartsAtItsSavedPosition reads that
      // position back.
      CacheVideoEntity entity = new CacheVideoEntity();
      entity.setPath(file.getPath());
      entity.setName(file.getName());
      entity.setDuration(DURATION);
      entity.setPlayPosition(position);
      folder.getMediaList().add(entity);
      new FolderModel().createFolder(folder);
    }
    return list.getId();
  }

  PlayerMainActivity playFromPlaylist(String list, int index) {
    // queryFolders returns the playlist's child folders, and the index picks the one to start
    // with; the previous-and-next test starts at index 1 of three.
    return play(new PlayBean(10112, PlayBean.SOURCE_PLAYLIST_PLAY_FOLDER, new FolderModel().queryFolders(list).get(index)));
  }

  /** The private space's video with the duration its list reads from the file. */
  static PlayFolder privateVideo() {
    // The first folder of the private space is taken, so a file has to exist under private/
    // beforehand, as positionIsSavedOnPauseAndCompletion writes one; on an empty list get(0)
    // throws.
    PlayFolder folder = new PrivateScopeModelImpl().loadFolders(null).toBlocking().first().get(0);
    folder.getMediaList().get(0).setDuration(DURATION);
    return folder;
  }

  /** The video detail the search and hot screens get from the server. */
  SearchVideoBean online(String fileId) {
    // Blocks on the API call and parses its data field, so it needs the server from setUp and a
    // network answer.
    return JSON.parseObject(RetrofitHolder.getInstance().getRetrofit().create(PlayerApi.class)
        .getVideoDetail(fileId, 1).toBlocking().first().getData(), SearchVideoBean.class);
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** A touch from (x, y) moved by (dx, dy) in the given number of steps. */
  static void touch(View view, float x, float y, float dx, float dy, int moves) {
    // Move i lands at fraction i/moves of the way, 20 ms after the one before. With 4 moves and dx
    // 160, the moves fall at +40, +80, +120 and +160 px at 20 to 80 ms, and the up comes at 100 ms
    // on the end point. With 0 moves the down and up share one point, which tap uses as a plain
    // tap.
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= moves; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / moves, y + dy * i / moves, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    idle(0);
  }

  static void tap(RecyclerView list, int row) {
    View child = list.getChildAt(row);
    touch(list, child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f, 0, 0, 0);
  }

  static void click(PlayerMainActivity activity, int id) {
    activity.findViewById(id).performClick();
    // The idle runs whatever the click posted before the caller asserts.
    idle(0);
  }

  static Dialog dialog(int message) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // Matching the message text makes sure a test presses the dialog it means, not an earlier one
    // that is still showing.
    assertEquals(RuntimeEnvironment.getApplication().getString(message),
        ((TextView) dialog.findViewById(R.id.hud_message)).getText().toString());
    return dialog;
  }

  @Test
  public void playsLocalFilesOfEachType() {
    PlayFolder download = new PlayFolder();
    CacheVideoEntity downloaded = new CacheVideoEntity();
    downloaded.setPath(video.getPath());
    download.getMediaList().add(downloaded);
    ShareFileEntity share = new ShareFileEntity();
    share.setPath(Uri.fromFile(video).toString());
    share.setName("from a friend.mp4");
    PlayFolder received = new PlayFolder();
    received.setShareFileEntity(share);
    // Each intent is one way a local file reaches the player: a view intent on the file URI, then
    // three PlayBean types, the last carrying a received share.
    for (Intent intent : Arrays.asList(new Intent(Intent.ACTION_VIEW, Uri.fromFile(video)),
        new Intent().putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(10117, Uri.fromFile(video))),
        new Intent().putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(10118, download)),
        new Intent().putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(10115, received)))) {
      PlayerMainActivity activity = launch(intent);
      assertTrue(activity.getVideoView().isPlaying());
      assertEquals(video.getPath(), activity.getVideoView().getUri().getPath());
      // Only the received share shows its own name; every other source shows the file name.
      String name = activity.playBean.getType() == 10115 ? "from a friend.mp4" : "clip_b.mp4";
      assertEquals(name, text(activity.mediaController, R.id.mediacontroller_file_name));
    }
  }

  @Test
  public void playsAnOnlineVideoInHdWithItsDimensionAndCountsThePlay() throws Exception {
    PlayerMainActivity activity = play(new PlayBean(10113, online("v3027")));
    assertTrue(activity.getVideoView().isPlaying());
    // The HD variant, the _2 file, is played first and labelled HD; online videos also show the 3D
    // and report controls.
    assertEquals(server.baseUrl() + "media/v3027_2.mp4", activity.getVideoView().getUri().toString());
    assertEquals(app.getString(R.string.player_HD_1), text(activity.mediaController, R.id.tv_sd_hd));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_3d_layout).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.img_report).getVisibility());
    TestSupport.waitFor(() -> server.plays.get("v3027") == 16);
  }

  @Test
  public void anOnlineVideoNeedsTheNetwork() {
    network(null);
    // Only create() is run, and the controller is not kept in screens, because the activity is
    // already finishing during creation when there is no network.
    ActivityController<PlayerMainActivity> offline = Robolectric.buildActivity(PlayerMainActivity.class,
        new Intent(app, PlayerMainActivity.class).putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(10113, online("v3001")))).create();
    assertTrue(offline.get().isFinishing());
    assertEquals(app.getString(R.string.player_miss_network), ShadowToast.getTextOfLatestToast());

    network(ConnectivityManager.TYPE_WIFI);
    PlayerMainActivity activity = play(new PlayBean(10113, online("v3001")));
    // Losing the network while playing pauses the video and opens a dialog whose right button
    // finishes the screen.
    network(null);
    assertFalse(activity.getVideoView().isPlaying());
    dialog(R.string.player_miss_network_tip).findViewById(R.id.hud_right).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void historyResumesUnlessWithinFiveSecondsOfTheEnd() {
    // 56000 is 4000 ms from the 60000 ms end, inside the last five seconds, so playback starts
    // from 0; 20000 resumes where it was.
    for (long seek : new long[] {20000, 56000}) {
      PlayHistoryEntity history = new PlayHistoryEntity();
      history.playUri = Uri.fromFile(video).toString();
      history.seekTime = seek;
      history.totalTime = DURATION;
      PlayerMainActivity activity = play(new PlayBean(10119, history));
      assertTrue(activity.getVideoView().isPlaying());
      assertEquals(seek == 20000 ? 20000 : 0, activity.getVideoView().getCurrentPosition(), 100);
    }
  }

  @Test
  public void aPlaylistVideoStartsAtItsSavedPosition() {
    // The entry saved at 12000 ms is resumed there, within 100 ms.
    PlayerMainActivity activity = playFromPlaylist(playlist(12000, video), 0);
    assertTrue(activity.getVideoView().isPlaying());
    assertEquals(12000, activity.getVideoView().getCurrentPosition(), 100);
  }

  @Test
  public void positionIsSavedOnPauseAndCompletion() throws Exception {
    String list = playlist(0, video);
    PlayerMainActivity activity = playFromPlaylist(list, 0);
    // 20 s of looper time plays 20 s of the shadow source before the pause.
    idle(20000);
    screens.get(0).pause();
    // Pausing stores the position in the playlist entry at once, and in the play history, which is
    // read only after the wait below.
    assertEquals(20000, new FolderModel().queryFolders(list).get(0).getMediaList().get(0).getPlayPosition(), 100);
    String uri = video.getPath();
    TestSupport.waitFor(() -> PlayHistoryDao.getInstance().findByUri(uri) != null);
    assertEquals(20000, PlayHistoryDao.getInstance().findByUri(uri).seekTime, 100);

    screens.get(0).resume();
    idle(0);
    assertEquals(20000, activity.getVideoView().getCurrentPosition(), 100);
    // Idling for a full duration runs past the remaining 40 s. Playback completes, the screen
    // finishes, and the stored position becomes the full 60000.
    idle(DURATION);
    assertTrue(activity.isFinishing());
    assertEquals(DURATION, new FolderModel().queryFolders(list).get(0).getMediaList().get(0).getPlayPosition());
    TestSupport.waitFor(() -> PlayHistoryDao.getInstance().findByUri(uri).seekTime == DURATION);

    // Writing private/secret.mp4 gives privateVideo a file to list.
    file("private/secret.mp4");
    activity = play(new PlayBean(10114, privateVideo()));
    assertEquals("secret.mp4", text(activity.mediaController, R.id.mediacontroller_file_name));
    idle(7000);
    // screens.get(1) is the private video's player, the second launch in this test.
    screens.get(1).pause();
    // A fresh launch of the same private video resumes at the 7000 ms saved on pause.
    activity = play(new PlayBean(10114, privateVideo()));
    assertTrue(activity.getVideoView().isPlaying());
    assertEquals(7000, activity.getVideoView().getCurrentPosition(), 100);
  }

  @Test
  public void playPauseButtonTogglesPlayback() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    click(activity, R.id.ll_mediacontroller_pause);
    assertFalse(activity.getVideoView().isPlaying());
    // ll_pasuse is the pause overlay; the test expects it visible only while paused.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pasuse).getVisibility());
    click(activity, R.id.ll_mediacontroller_pause);
    assertTrue(activity.getVideoView().isPlaying());
    assertEquals(View.GONE, activity.findViewById(R.id.ll_pasuse).getVisibility());
    assertTrue(activity.mediaController.isShowing());
    // Left untouched, the controller hides itself within 5 s of looper time.
    idle(5000);
    assertEquals(View.INVISIBLE, activity.mediaController.getVisibility());
  }

  @Test
  public void seekBarSeeksToTheDraggedShare() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    activity.mediaController.show();
    idle(1000);
    SeekBar bar = (SeekBar) activity.findViewById(R.id.mediacontroller_seekbar);
    SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
    listener.onStartTrackingTouch(bar);
    // setProgress called from code reports fromUser as false, so the listener is called by hand
    // with true, as a drag would call it.
    bar.setProgress(500);
    listener.onProgressChanged(bar, 500, true);
    // Progress 500 is expected to stand for half of the 60 s source. The time label reads 00:30
    // during the drag, and the seek to 30000 ms happens only after the touch stops.
    assertEquals("00:30", text(activity.mediaController, R.id.mediacontroller_time_current));
    listener.onStopTrackingTouch(bar);
    idle(0);
    assertEquals(30000, activity.getVideoView().getCurrentPosition(), 100);
  }

  @Test
  public void horizontalSwipeSeeks() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    idle(10000);
    // The expected values are positions, not offsets: from about 10000 ms, the 160 px right swipe
    // in 4 moves lands at 22000, and the swipe back to the left lands at 18000.
    touch(activity.mediaController, 100, 200, 160, 0, 4);
    assertEquals(22000, activity.getVideoView().getCurrentPosition(), 100);
    touch(activity.mediaController, 260, 200, -160, 0, 4);
    assertEquals(18000, activity.getVideoView().getCurrentPosition(), 100);
  }

  @Test
  public void verticalSwipesSetVolumeOnTheRightAndBrightnessOnTheLeft() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    // Vertical swipes are scaled by the display height. A fifth of it upward at x 300 raises the
    // volume by a fifth of the maximum, using integer division; a tenth at x 20 raises brightness
    // by 0.1.
    int height = activity.getWindowManager().getDefaultDisplay().getHeight();
    touch(activity.mediaController, 300, 400, 0, -height / 5f, 4);
    assertEquals(volume + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    float brightness = activity.getWindow().getAttributes().screenBrightness;
    touch(activity.mediaController, 20, 400, 0, -height / 10f, 4);
    assertEquals(brightness + 0.1f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
  }

  @Test
  public void settingsPanelSetsBrightnessAndVolume() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    click(activity, R.id.img_setting);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_setting).getVisibility());
    SeekBar volume = (SeekBar) activity.findViewById(R.id.sb_mute);
    assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), volume.getProgress());
    // The brightness buttons go to 0.01 and to 1; sb_volume follows brightness here and reads 100
    // at full.
    click(activity, R.id.img_lowlight);
    assertEquals(0.01f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    click(activity, R.id.img_higlight);
    assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    assertEquals(100, ((SeekBar) activity.findViewById(R.id.sb_volume)).getProgress());
    // Mute sets the music stream to 0, and the sound button sets it to its maximum, with sb_mute
    // following the volume.
    click(activity, R.id.img_mute);
    assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    click(activity, R.id.img_voise);
    assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    assertEquals(volume.getMax(), volume.getProgress());
    click(activity, R.id.img_setting);
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.rel_setting).getVisibility());
  }

  @Test
  public void displayModeGoesFrom2dToVrTo3dAndBack() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    // The activity's displayMode and the controller's mode change separately. The first sb_model
    // click puts the controller into VR while displayMode stays 2; the second sets displayMode to
    // 1 and shows the 3D options.
    assertEquals(2, activity.displayMode);
    click(activity, R.id.sb_model);
    assertEquals(ZedMediaController.MODE_VR, activity.mediaController.displayMode);
    assertEquals(2, activity.displayMode);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.sb_model).getVisibility());
    click(activity, R.id.sb_model);
    assertEquals(1, activity.displayMode);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_3d_layout).getVisibility());
    // Choosing an option in the 3D panel keeps displayMode at 1; img_3d_select then returns it to
    // 2 and hides the panel.
    click(activity, R.id.tv_3d_r);
    assertEquals(1, activity.displayMode);
    click(activity, R.id.img_3d_select);
    assertEquals(2, activity.displayMode);
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.rel_3d_layout).getVisibility());
  }

  @Test
  public void previousAndNextGoOverThePlaylistWithToastsAtTheEnds() throws Exception {
    // Playback starts on b.mp4, index 1 of a, b and c, and the wait lets currentFolderIndex be set
    // before next is pressed.
    PlayerMainActivity activity = playFromPlaylist(playlist(0, file("a.mp4"), file("b.mp4"), file("c.mp4")), 1);
    TestSupport.waitFor(() -> activity.currentFolderIndex == 1);
    click(activity, R.id.mediacontroller_next);
    assertEquals("c.mp4", text(activity.mediaController, R.id.mediacontroller_file_name));
    assertTrue(activity.getVideoView().isPlaying());
    // At c.mp4, next has nothing left and only shows a toast. Pressing previous twice then goes
    // back to a.mp4, where one more previous shows the other toast.
    click(activity, R.id.mediacontroller_next);
    assertEquals(app.getString(R.string.play_no_next), ShadowToast.getTextOfLatestToast());
    click(activity, R.id.mediacontroller_previous);
    click(activity, R.id.mediacontroller_previous);
    assertEquals("a.mp4", text(activity.mediaController, R.id.mediacontroller_file_name));
    click(activity, R.id.mediacontroller_previous);
    assertEquals(app.getString(R.string.play_no_pre), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void exitButtonClosesTheScreen() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    // Full brightness is set first so the value stored on exit can be checked.
    click(activity, R.id.img_higlight);
    click(activity, R.id.mediacontroller_finsh_ll);
    assertTrue(activity.isFinishing());
    screens.get(0).pause().stop().destroy();
    // The preference is read with a default of 0, so a value that was never stored fails the check
    // against 1.
    assertEquals(1f, app.getSharedPreferences("config", Context.MODE_PRIVATE).getFloat("player_screen_brightness", 0), 0.001f);
  }

  @Test
  public void clockStopsWhenTheScreenCloses() {
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    TextView clock = (TextView) activity.findViewById(R.id.tv_time);
    screens.get(0).pause().stop().destroy();
    // The label is cleared after destroy; it stays empty through 11 s of looper time only if
    // nothing updates the clock any more.
    clock.setText("");
    idle(11000);
    assertEquals("", clock.getText().toString());
  }

  @Test
  public void switchingToSdReloadsAtTheSamePosition() {
    PlayerMainActivity activity = play(new PlayBean(10113, online("v3001")));
    idle(10000);
    // The quality switch is made 10 s in, so the reload is expected at 10000 ms on the _1 file
    // with the SD label.
    click(activity, R.id.tv_sd_hd);
    // top_bar shows while the quality choice is open and hides once SD is chosen.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.top_bar).getVisibility());
    click(activity, R.id.id_sd);
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.top_bar).getVisibility());
    assertEquals(server.baseUrl() + "media/v3001_1.mp4", activity.getVideoView().getUri().toString());
    assertEquals(app.getString(R.string.player_SD_1), text(activity.mediaController, R.id.tv_sd_hd));
    assertTrue(activity.getVideoView().isPlaying());
    assertEquals(10000, activity.getVideoView().getCurrentPosition(), 100);
  }

  @Test
  public void downloadAsksForStoragePermissionOnce() {
    PlayerMainActivity activity = play(new PlayBean(10113, online("v3001")));
    // Without the permission, the first click requests it. The second shows the
    // no_write_premission dialog instead of requesting again, and the panel stays hidden.
    click(activity, R.id.img_down);
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    click(activity, R.id.img_down);
    dialog(R.string.no_write_premission);
    assertEquals(View.INVISIBLE, activity.getAddView().getVisibility());
  }

  @Test
  public void downloadPanelAddsTheChosenFileAskingFirstOnMobileData() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    PlayerMainActivity activity = play(new PlayBean(10113, online("v3002")));
    click(activity, R.id.img_down);
    RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerList);
    // v3002 offers two files, and the seek bar is disabled while the download panel is open.
    assertEquals(2, rows.getChildCount());
    assertFalse(activity.findViewById(R.id.mediacontroller_seekbar).isEnabled());
    // Tapping the first row adds the v3002_1 download, closes the panel and enables the seek bar
    // again.
    tap(rows, 0);
    assertTrue(DownloadManager.hasTask("v3002_1"));
    assertEquals(View.INVISIBLE, activity.getAddView().getVisibility());
    assertTrue(activity.findViewById(R.id.mediacontroller_seekbar).isEnabled());

    // Switching to mobile data makes the screen ask whether the download already added should
    // continue; the confirm lets it go on.
    network(ConnectivityManager.TYPE_MOBILE);
    dialog(R.string.player_task_continue_bymobile).findViewById(R.id.hud_right).performClick();
    click(activity, R.id.img_down);
    tap((RecyclerView) activity.findViewById(R.id.recyclerList), 1);
    // On mobile data, a new download is added only after its own confirm dialog.
    assertFalse(DownloadManager.hasTask("v3002_2"));
    dialog(R.string.download__task_continue_bymobile).findViewById(R.id.hud_right).performClick();
    assertTrue(DownloadManager.hasTask("v3002_2"));
  }

  @Test
  public void reportNeedsSignInAndAReasonOrText() throws Exception {
    // a load asked for offline does not keep a later one from running
    TestSupport.waitFor(() -> !ReportPanel.loading);
    // reports is static, so it is cleared before the two loads so that they start from an empty
    // list.
    ReportPanel.reports.clear();
    network(null);
    ReportPanel.loadReports();
    network(ConnectivityManager.TYPE_WIFI);
    ReportPanel.loadReports();
    TestSupport.waitFor(() -> ReportPanel.reports.size() > 0);
    PlayerMainActivity activity = play(new PlayBean(10113, online("v3001")));
    click(activity, R.id.img_report);
    // Reporting while signed out only shows a sign-in toast.
    assertEquals(app.getString(R.string.player_report_login_tip), ShadowToast.getTextOfLatestToast());

    LoginResponseBean user = new LoginResponseBean();
    user.setUserId("u1002");
    AccountManager.getInstance().login(user);
    click(activity, R.id.img_report);
    // Opening the report panel pauses the video.
    assertFalse(activity.getVideoView().isPlaying());
    RecyclerView reasons = (RecyclerView) activity.findViewById(R.id.reportList);
    assertEquals(ReportPanel.reports.size(), reasons.getAdapter().getItemCount());
    // Submitting with neither a reason nor any text is refused with player_report_tip.
    click(activity, R.id.submit);
    assertEquals(app.getString(R.string.player_report_tip), ShadowToast.getTextOfLatestToast());
    EditText other = (EditText) activity.findViewById(R.id.ed_other);
    // 126 characters of text without a reason are refused with player_report_tip_1, and the panel
    // stays open.
    other.setText(new String(new char[126]).replace('\0', 'x'));
    click(activity, R.id.submit);
    assertEquals(app.getString(R.string.player_report_tip_1), ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, activity.getAddView().getVisibility());

    // Reason 1 plus a short text is sent. The panel closes, playback resumes, and the server
    // records the fileId, the reason's id followed by ,0, and the text.
    tap(reasons, 1);
    other.setText("Wrong title");
    click(activity, R.id.submit);
    assertEquals(View.INVISIBLE, activity.getAddView().getVisibility());
    assertTrue(activity.getVideoView().isPlaying());
    TestSupport.waitFor(() -> server.reports.size() == 1);
    Map<String, String> report = server.reports.get(0);
    assertEquals("v3001", report.get("fileId"));
    assertEquals(ReportPanel.reports.get(1).getReportId() + ",0", report.get("reasons"));
    assertEquals("Wrong title", report.get("content"));
  }

  @Test
  public void firstRunGuideShowsUntilItIsClosed() {
    // player_first_show is set back to true for this test only, after setUp cleared it.
    app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("player_first_show", true).commit();
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    // Window focus is delivered by hand before the guide's popup is looked up.
    activity.onWindowFocusChanged(true);
    PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(guide.isShowing());
    guide.getContentView().findViewById(R.id.first_quit).performClick();
    assertFalse(guide.isShowing());
    // Closing the guide stores false under player_first_show.
    assertFalse(app.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("player_first_show", true));
  }

  @Test
  public void loadingAnimationRunsWhilePreparingAndBuffering() {
    // The shared info delays preparation by 2 s and schedules buffering from 5000 to 6000 ms of
    // playback.
    info.setPreparationDelay(2000);
    info.scheduleInfoAtOffset(5000, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
    info.scheduleInfoAtOffset(6000, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
    PlayerMainActivity activity = play(new PlayBean(10113, online("v3001")));
    assertTrue(activity.isLoading());
    ImageView frames = (ImageView) activity.findViewById(R.id.player_loading);
    Object frame = frames.getDrawable();
    // A different drawable after 100 ms shows the loading animation is advancing.
    idle(100);
    assertNotEquals(frame, frames.getDrawable());
    // At 2100 ms preparation is over, and playback has been running since about 2000 ms.
    idle(2000);
    assertFalse(activity.isLoading());
    assertTrue(activity.getVideoView().isPlaying());
    // At 7600 ms the source has played about 5600 ms, past the 5000 ms buffering start; one more
    // second carries it past the 6000 ms end.
    idle(5500);
    assertTrue(activity.isLoading());
    idle(1000);
    assertFalse(activity.isLoading());
  }

  @Test
  public void anUnreadableFileShowsAnError() {
    Uri uri = Uri.fromFile(video);
    // The exception is tied to this file's data source, so only this URI fails to open.
    ShadowMediaPlayer.addException(DataSource.toDataSource(app, uri, null), new IOException("unreadable"));
    PlayerMainActivity activity = launch(new Intent(Intent.ACTION_VIEW, uri));
    assertFalse(activity.getVideoView().isPlaying());
    assertEquals("File IO Error", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void batteryLevelAndChargingComeFromTheBatteryBroadcast() {
    // The sticky broadcast is sent before launch, so the screen can read 40 of 100 as soon as it
    // registers for battery changes.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
    PlayerMainActivity activity = play(new PlayBean(10116, Uri.fromFile(video)));
    assertEquals("40%", text(activity.mediaController, R.id.tv_power));
    // A later plain broadcast updates the readout to 39%.
    app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 39)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
    idle(0);
    assertEquals("39%", text(activity.mediaController, R.id.tv_power));
  }

  @Test
  public void typeScanStoresTypesAndA3dFileOpensIn3d() throws Exception {
    File flat = file("flat.mp4");
    MatrixCursor rows = new MatrixCursor(new String[] {"_id", "_data", "_size", "title", "duration"});
    rows.addRow(new Object[] {1, flat.getPath(), 1024, "flat", DURATION});
    // The provider under the media authority answers every query with the one-row cursor, so the
    // scan sees only flat.mp4.
    ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
      @Override public boolean onCreate() { return true; }
      @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
      @Override public String getType(Uri uri) { return null; }
      @Override public Uri insert(Uri uri, ContentValues values) { return null; }
      @Override public int delete(Uri uri, String s, String[] a) { return 0; }
      @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    });
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    VideoTypeDetectThread scan = new VideoTypeDetectThread(app);
    scan.start();
    // join waits for the scan thread to finish, so the stored type can be read straight after.
    scan.join();
    assertEquals(2, VideoTypeDao.getInstance().queryByPath(flat.getPath()).type);

    // A stored type of 3 for clip_b.mp4 makes a view intent on that file open with displayMode 1
    // and the 3D panel showing with the controller.
    VideoTypeEntity stereo = new VideoTypeEntity();
    stereo.path = video.getPath();
    stereo.type = 3;
    VideoTypeDao.getInstance().save(stereo);
    PlayerMainActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.fromFile(video)));
    assertEquals(1, activity.displayMode);
    activity.mediaController.show();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_3d_layout).getVisibility());
  }
}
