/*
 * Robolectric tests of MoveActivity, the screen that picks a destination folder for the items it
 * is given. start builds the intent with one item, a folder type, the item's parent id and grid
 * display, then runs the activity to resumed. newFolder drives the new-folder dialog from its
 * button through to confirm, then waits for the dialog to close so the next assertion sees the
 * updated list. One test checks that a new name joins the list and that a name differing only in
 * case is refused. The other checks that moving out returns a result with no folder id.
 */
package com.evsatix.player.player.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evsatix.player.MainActivity;
import com.evsatix.player.TestSupport;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.v.player.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoveActivityTest {

  /** The chooser as the home tab opens it for one item. */
  static MoveActivity start(PlayFolder item) {
    // The parent id is copied from the item, so an item without a folder id starts the chooser
    // with a null parent.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoveActivity.class)
        .putParcelableArrayListExtra(MoveActivity.EXTRA_DATA, new ArrayList<>(Arrays.asList(item)))
        .putExtra(MoveActivity.EXTRA_FOLDER_TYPE, MoveActivity.FOLDER_TYPE_DEFAULT)
        .putExtra(MoveActivity.EXTRA_PARENT_ID, item.getFolderId())
        .putExtra(MoveActivity.EXTRA_SHOW_TYPE, MoveActivity.SHOW_TYPE_GRID);
    return Robolectric.buildActivity(MoveActivity.class, intent).setup().get();
  }

  static void newFolder(MoveActivity activity, String name) throws Exception {
    activity.findViewById(R.id.ll_new_folder).performClick();
    // On the second call the latest dialog is the closed one from the first call, so the wait also
    // checks isShowing before the dialog is read.
    TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_folder_name)).setText(name);
    dialog.findViewById(R.id.tv_folder_confirm).performClick();
    TestSupport.waitFor(() -> !dialog.isShowing());
  }

  @Test
  public void aNewFolderJoinsTheChoiceAndADuplicateIsRefused() throws Exception {
    PlayFolder video = new PlayFolder();
    video.setFolderType(1102);
    MoveActivity activity = start(video);
    RecyclerView list = (RecyclerView) activity.findViewById(R.id.er_all_folder);
    // With no folder id set on the item, the move-out row is hidden.
    assertEquals(View.GONE, activity.findViewById(R.id.ll_move_out).getVisibility());
    newFolder(activity, "Kids");
    assertEquals(1, list.getAdapter().getItemCount());
    // This name differs from Kids only in case, so it is refused with the repeat toast and the
    // list keeps one row.
    newFolder(activity, "KIDS");
    assertEquals(activity.getString(R.string.playfolder_repeat), ShadowToast.getTextOfLatestToast());
    assertEquals(1, list.getAdapter().getItemCount());
  }

  @Test
  public void moveOutAnswersWithoutAFolder() {
    PlayFolder video = new PlayFolder();
    video.setFolderType(1102);
    video.setFolderId("7");
    MoveActivity activity = start(video);
    activity.findViewById(R.id.ll_move_out).performClick();
    // With a parent id of 7 the move-out row is shown, and a click on it ends the screen at once.
    assertTrue(activity.isFinishing());
    assertEquals(MainActivity.SUCCESS_RESULT_CODE, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    // Moving out answers with no folder id but still returns the one item that was passed in.
    assertNull(result.getStringExtra(MainActivity.EXTRA_FOLDER_ID));
    assertEquals(1, result.getParcelableArrayListExtra(MoveActivity.EXTRA_DATA).size());
  }
}
