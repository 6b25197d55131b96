/*
 * Robolectric tests for the home tab of MainActivity, which lists saved play folders together with
 * the videos MediaStore reports. VideoStore answers MediaStore queries from a static row list, and
 * PlayFolderDao holds the folders, so each test fills both before calling start(). start() builds
 * the activity and waits until the folder list has items or the empty view shows. The helpers then
 * read visible row names, tap rows by name and answer the folder name dialog. Assertions check the
 * listed rows, the intents the activity starts and what PlayFolderDao holds afterwards.
 */
package com.evsatix.player.player.views.impl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evsatix.player.MainActivity;
import com.evsatix.player.TestSupport;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.models.db.dao.PlayFolderDao;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.views.impl.activity.MoveActivity;
import com.evsatix.player.player.views.impl.activity.PlayListDetailActivity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.v.player.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

  /** MediaStore's video table: the rows the test puts in it. */
  public static class VideoStore extends ContentProvider {
    /**
     * Static so that the instance Robolectric creates for the provider reads the rows the test
     * added. Each row is {path, title, duration}. setUp clears it, since a static list outlives a
     * single test.
     */
    static final List<Object[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // The cursor's columns are whatever projection the caller asks for, so it fits any query the
      // screen makes.
      MatrixCursor cursor = new MatrixCursor(projection);
      for (Object[] row : rows) {
        MatrixCursor.RowBuilder builder = cursor.newRow();
        for (String column : projection) {
          // DATA takes row[0], TITLE row[1] and DURATION row[2], and any other column gets 0. For
          // example, a projection {_id, _data} yields the row [0, path].
          builder.add(column.equals(MediaStore.Video.Media.DATA) ? row[0]
              : column.equals(MediaStore.Video.Media.TITLE) ? row[1]
              : column.equals(MediaStore.Video.Media.DURATION) ? row[2] : 0);
        }
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Rule public TemporaryFolder dir = new TemporaryFolder();

  ContentServer server;
  MainActivity activity;
  RecyclerView list;

  @Before
  public void setUp() throws Exception {
    server = TestSupport.startServer();
    VideoStore.rows.clear();
    // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries to
    // VideoStore.
    Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Adds a row to VideoStore and returns its path. With onDisk false no file is created, which
   * lets a test check that a store row whose file is missing is left out of the list.
   */
  String addVideo(String title, boolean onDisk) throws Exception {
    File file = new File(dir.getRoot(), title + ".mp4");
    if (onDisk) {
      file.createNewFile();
    }
    // 60000L is a one-minute duration, since MediaStore durations are in milliseconds.
    VideoStore.rows.add(new Object[] {file.getPath(), title, 60000L});
    return file.getPath();
  }

  void start() throws Exception {
    // setup() drives the activity through create, start and resume, which starts the scan and
    // folder load.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    list = (RecyclerView) activity.findViewById(R.id.rv_folders);
    // Waits for either outcome, so the same helper serves tests that expect rows and the test that
    // expects an empty store.
    TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 || isShown(R.id.tv_folders_empty));
  }

  boolean isShown(int id) {
    return activity.findViewById(id).getVisibility() == View.VISIBLE;
  }

  /** The names of the home tab's rows, top to bottom. */
  List<String> rows() throws Exception {
    // Waits for layout to finish so that the attached child views match the adapter. Only laid-out
    // children are read, not every adapter item.
    TestSupport.waitFor(() -> !list.isLayoutRequested());
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_folder_name)).getText().toString());
    }
    return names;
  }

  void tapRow(RecyclerView rv, String name) throws Exception {
    TestSupport.waitFor(() -> !rv.isLayoutRequested());
    for (int i = 0; i < rv.getChildCount(); i++) {
      View row = rv.getChildAt(i);
      if (((TextView) row.findViewById(R.id.tv_folder_name)).getText().toString().equals(name)) {
        row.performClick();
        TestSupport.waitFor(() -> true);
        return;
      }
    }
    // Reached only when no laid-out row shows that name.
    throw new AssertionError("no row " + name);
  }

  PlayFolder saveFolder(String name) {
    PlayFolder folder = new PlayFolder();
    folder.setFolderName(name);
    // The default folder type is used so the folder counts as an ordinary user folder when the
    // home tab lists it.
    folder.setFolderType(MoveActivity.FOLDER_TYPE_DEFAULT);
    PlayFolderDao.getInstance().save(folder);
    return folder;
  }

  @Test
  public void homeTabListsTheScannedVideos() throws Exception {
    addVideo("Beach", true);
    addVideo("Alps", true);
    addVideo("Gone", false);
    saveFolder("Trips");
    start();
    // Folders come before videos, and videos come in title order: Alps is listed before Beach
    // although it was added later. "Gone" has a store row but no file, so it is not listed.
    assertEquals(Arrays.asList("Trips", "Alps", "Beach"), rows());
  }

  @Test
  public void emptyStoreShowsTheEmptyView() throws Exception {
    start();
    assertTrue(isShown(R.id.tv_folders_empty));
  }

  @Test
  public void tapPlaysTheVideoOrOpensThePlayList() throws Exception {
    addVideo("Alps", true);
    String beach = addVideo("Beach", true);
    PlayFolder trips = saveFolder("Trips");
    start();
    tapRow(list, "Beach");
    // getNextStartedActivity takes the intent the tap started, so the later call after the second
    // tap sees only that tap's intent.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayerMainActivity.class.getName(), started.getComponent().getClassName());
    PlayBean bean = started.getParcelableExtra(PlayerMainActivity.VIDEO_EXTRA_KEY);
    assertEquals(PlayBean.TYPE_PLAYLIST, bean.type);
    assertEquals(PlayBean.SOURCE_PLAYLIST, bean.source);
    assertEquals(beach, bean.videoDirectory.getPath());

    tapRow(list, "Trips");
    started = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayListDetailActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(trips.getId(), ((PlayFolder) started.getParcelableExtra(PlayListDetailActivity.EXTRA_PLAY_LIST)).getId());
  }

  @Test
  public void editModeRenamesAndDeletesAfterAConfirm() throws Exception {
    addVideo("Alps", true);
    PlayFolder trips = saveFolder("Trips");
    start();
    activity.findViewById(R.id.iv_edit).performClick();
    // In edit mode a tap selects the row instead of opening it, which enables the rename, delete
    // and move actions used below.
    tapRow(list, "Trips");
    activity.findViewById(R.id.tv_folder_rename).performClick();
    // The rename dialog is pre-filled with the current name "Trips".
    assertEquals("Trips", enterName("Holidays"));
    assertEquals(Arrays.asList("Holidays", "Alps"), rows());
    assertEquals("Holidays", PlayFolderDao.getInstance().queryByParent(null).get(0).getFolderName());

    activity.findViewById(R.id.tv_folder_delete).performClick();
    // hud_left dismisses the confirmation without deleting, so the list is unchanged. hud_right,
    // below, confirms the delete.
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_left).performClick();
    assertEquals(Arrays.asList("Holidays", "Alps"), rows());
    activity.findViewById(R.id.tv_folder_delete).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.hud_right).performClick();
    assertEquals(Arrays.asList("Alps"), rows());
    // The delete removes the folder from the DAO as well as from the list.
    assertEquals(null, PlayFolderDao.getInstance().queryById(trips.getId()));
  }

  @Test
  public void newFolderAppearsAndADuplicateIsRefused() throws Exception {
    addVideo("Alps", true);
    start();
    enterFolderName("Trips");
    assertEquals(Arrays.asList("Trips", "Alps"), rows());
    // "trips" differs from "Trips" only in case and is still refused with the playfolder_repeat
    // toast, so the duplicate check ignores case.
    enterFolderName("trips");
    assertEquals(activity.getString(R.string.playfolder_repeat), ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList("Trips", "Alps"), rows());
  }

  void enterFolderName(String name) throws Exception {
    activity.findViewById(R.id.iv_new_folder).performClick();
    enterName(name);
  }

  /** Answers the shown folder name dialog; the name it offered. */
  String enterName(String name) throws Exception {
    TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText text = (EditText) dialog.findViewById(R.id.et_folder_name);
    String offered = text.getText().toString();
    text.setText(name);
    dialog.findViewById(R.id.tv_folder_confirm).performClick();
    TestSupport.waitFor(() -> !dialog.isShowing());
    return offered;
  }

  @Test
  public void moveLandsInTheChosenFolder() throws Exception {
    String alps = addVideo("Alps", true);
    PlayFolder trips = saveFolder("Trips");
    saveFolder("Work");
    start();
    activity.findViewById(R.id.iv_edit).performClick();
    // Selecting the video in edit mode makes the move action start MoveActivity for a result.
    tapRow(list, "Alps");
    activity.findViewById(R.id.tv_folder_move).performClick();
    ShadowActivity.IntentForResult move = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(MoveActivity.class.getName(), move.intent.getComponent().getClassName());

    // The chooser is built from the very intent MainActivity sent, so it sees the same extras.
    MoveActivity chooser = Robolectric.buildActivity(MoveActivity.class, move.intent).setup().get();
    tapRow((RecyclerView) chooser.findViewById(R.id.er_all_folder), "Trips");
    assertTrue(chooser.isFinishing());
    // Robolectric does not pass results between activities by itself. receiveResult hands the
    // chooser's result code and intent to MainActivity.
    shadowOf(activity).receiveResult(move.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    TestSupport.waitFor(() -> true);

    // The moved video leaves the home list, and only the two folders remain.
    assertEquals(Arrays.asList("Trips", "Work"), rows());
    assertEquals(trips.getId(), PlayFolderDao.getInstance().findByPath(alps).getFolderId());
  }
}
