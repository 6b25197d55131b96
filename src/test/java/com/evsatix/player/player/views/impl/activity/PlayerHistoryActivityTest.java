/*
 * Robolectric tests of PlayerHistoryActivity, which lists played videos grouped by day. played
 * stores a PlayHistoryEntity for a file in a temporary folder, optionally creating the file, and
 * dates it relative to local midnight. start launches the screen and waits for either an adapter
 * or the empty view. rows and touch read and press the laid-out rows, and confirm presses the
 * positive button of the latest dialog. The tests cover grouping by day, replay, missing files,
 * the one-time permission prompt, deleting one entry or all of them, and the empty state.
 */
package com.evsatix.player.player.views.impl.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evsatix.player.TestSupport;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;
import com.evsatix.player.player.models.db.history.PlayHistoryDao;
import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.v.player.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerHistoryActivityTest {

  /**
   * Each test gets a new temporary folder, so files made by played do not carry over into other
   * tests.
   */
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Both fields are set by start, and rows, touch and isShown read them, so start has to run
   * first.
   */
  PlayerHistoryActivity activity;
  RecyclerView list;

  /** A local video played at the given second from the start of today (negative: before). */
  String played(String name, long second, boolean onDisk) throws Exception {
    File file = new File(dir.getRoot(), name + ".mp4");
    if (onDisk) {
      file.createNewFile();
    }
    // MILLISECOND is not reset, but the division by 1000 below drops it. playDate therefore comes
    // out as whole seconds since local midnight plus the offset; for example, -3600 gives 23:00 of
    // the previous day.
    Calendar midnight = Calendar.getInstance();
    midnight.set(Calendar.HOUR_OF_DAY, 0);
    midnight.set(Calendar.MINUTE, 0);
    midnight.set(Calendar.SECOND, 0);
    PlayHistoryEntity entity = new PlayHistoryEntity();
    entity.fileName = name;
    // playUri is a plain path rather than a file URI; the replay test compares
    // bean.historyBean.playUri with this returned value.
    entity.playUri = file.getPath();
    entity.playType = PlayBean.TYPE_PLAYLIST;
    entity.totalTime = 60000;
    entity.playDate = midnight.getTimeInMillis() / 1000 + second;
    PlayHistoryDao.getInstance().save(entity);
    return entity.playUri;
  }

  void start() throws Exception {
    activity = Robolectric.buildActivity(PlayerHistoryActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PlayerHistoryActivity.class)).setup().get();
    list = activity.recyclerView;
    // Either condition ends the wait, so the empty-history test gets past it as well as a filled
    // list does.
    TestSupport.waitFor(() -> list.getAdapter() != null || isShown(R.id.tv_history_empty));
  }

  boolean isShown(int id) {
    return activity.findViewById(id).getVisibility() == View.VISIBLE;
  }

  /** Headers and names in list order. */
  List<String> rows() throws Exception {
    TestSupport.waitFor(() -> !list.isLayoutRequested());
    // Children are keyed by adapter position because their order inside the RecyclerView need not
    // match list order. Header rows are read from tv_history_title, and video rows fall back to
    // tv_history_name.
    TreeMap<Integer, String> rows = new TreeMap<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      TextView text = (TextView) child.findViewById(R.id.tv_history_title);
      if (text == null) {
        text = (TextView) child.findViewById(R.id.tv_history_name);
      }
      rows.put(list.getChildAdapterPosition(child), text.getText().toString());
    }
    return new ArrayList<>(rows.values());
  }

  void touch(String name, boolean longPress) throws Exception {
    // Called only for its wait, so the rows are laid out before their positions are read.
    rows();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView text = (TextView) row.findViewById(R.id.tv_history_name);
      if (text != null && text.getText().toString().equals(name)) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A down and an up at the row's centre form a tap. Only rows on screen can be found;
        // otherwise the AssertionError below names the missing row.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
          // Holding the press for one second of looper time lets the long-press timeout fire
          // before the up event arrives.
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the handlers posted by the tap before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no row " + name);
  }

  Dialog confirm() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.hud_right).performClick();
    return dialog;
  }

  @Test
  public void historyIsGroupedByDayAndATapReplays() throws Exception {
    // Nine days back falls under Earlier, one hour before midnight under Yesterday, and one second
    // after midnight under Today. Gone has no file on disk.
    played("Gone", -9 * 86400, false);
    played("Beach", -3600, true);
    String alps = played("Alps", 1, true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    start();
    // Groups are expected newest first, each header followed by its videos.
    assertEquals(Arrays.asList("Today", "Alps", "Yesterday", "Beach", "Earlier", "Gone"), rows());

    touch("Alps", false);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayerMainActivity.class.getName(), started.getComponent().getClassName());
    PlayBean bean = started.getParcelableExtra(PlayerMainActivity.VIDEO_EXTRA_KEY);
    assertEquals(PlayBean.TYPE_HISTORY, bean.type);
    assertEquals(alps, bean.historyBean.playUri);

    // Gone's file was never created, so its tap starts nothing and the toast names the missing
    // file.
    touch("Gone", false);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(ShadowToast.getTextOfLatestToast().contains("Gone.mp4"));
  }

  @Test
  public void aVideoOpenedByItsFileUriReplaysAtItsPosition() throws Exception {
    // Every source reports 60000 ms to the player shadow, which is long enough for the 25 s played
    // below.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    Context app = RuntimeEnvironment.getApplication();
    // Clearing player_first_show keeps the first-run guide from opening over the player;
    // PlayerMainActivityTest shows the guide opening when the flag is true.
    app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("player_first_show", false).commit();
    File video = dir.newFile("lake_swim.mp4");
    ActivityController<PlayerMainActivity> player = Robolectric.buildActivity(PlayerMainActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.fromFile(video)).setClass(app, PlayerMainActivity.class)).setup();
    // Playing 25 s of looper time and then destroying the player writes the history entry under
    // the file URI string that the wait looks for.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
    player.pause().stop().destroy();
    TestSupport.waitFor(() -> PlayHistoryDao.getInstance().findByUri(Uri.fromFile(video).toString()) != null);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    start();

    touch("lake_swim.mp4", false);
    Intent replay = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayBean.TYPE_HISTORY, ((PlayBean) replay.getParcelableExtra(PlayerMainActivity.VIDEO_EXTRA_KEY)).type);
    PlayerMainActivity replayed = Robolectric.buildActivity(PlayerMainActivity.class, replay).setup().get();
    // The replay is expected to resume at the 25000 ms where playback stopped, within 100 ms.
    assertEquals(25000, replayed.getVideoView().getCurrentPosition(), 100);

    // Once the file is deleted, the same row refuses to replay and the toast names the file.
    video.delete();
    touch("lake_swim.mp4", false);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(ShadowToast.getTextOfLatestToast().contains("lake_swim.mp4"));
  }

  @Test
  public void withoutStoragePermissionATapAsksOnceThenExplains() throws Exception {
    played("Alps", 1, true);
    start();
    // Without the storage permission, the first tap requests it and records that the prompt was
    // shown.
    touch("Alps", false);
    assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    assertTrue(PermissionPromptStore.isPermissionPrompted());
    // Clearing the started activities lets the last assertion see only what the second tap
    // started.
    shadowOf(activity).clearNextStartedActivities();
    // On the second tap the screen explains in a dialog instead of asking again.
    touch("Alps", false);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.no_share_recieve_video_stroge_premission),
        ((TextView) dialog.findViewById(R.id.hud_message)).getText().toString());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void longPressDeletesOneAndClearEmptiesAll() throws Exception {
    played("Beach", -3600, true);
    played("Alps", 1, true);
    played("Zoo", 2, true);
    start();
    // This test grants no storage permission, yet the delete still goes through.
    touch("Beach", true);
    confirm();
    // Yesterday's header disappears along with its only video. Zoo, played one second after Alps,
    // is listed first.
    assertEquals(Arrays.asList("Today", "Zoo", "Alps"), rows());
    assertEquals(2, PlayHistoryDao.getInstance().queryAll().size());

    // Clear uses the same confirm dialog, then empties both the list and the stored history.
    activity.findViewById(R.id.tv_history_clear).performClick();
    Dialog dialog = confirm();
    assertTrue(!dialog.isShowing());
    assertTrue(isShown(R.id.tv_history_empty));
    assertEquals(0, PlayHistoryDao.getInstance().queryAll().size());
  }

  @Test
  public void emptyHistoryShowsTheEmptyViewAndAsksNothing() throws Exception {
    start();
    assertTrue(isShown(R.id.tv_history_empty));
    activity.findViewById(R.id.tv_history_clear).performClick();
    // With nothing to clear, no dialog may be showing; getLatestDialog is allowed to be null
    // because no dialog may ever have been created.
    assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
  }
}
