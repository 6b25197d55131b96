/*
 * Robolectric test of PlayListDetailActivity deleting folders from a playlist. save stores a
 * folder through PlayFolderDao under its parent's id. rows reads the folder names of the rows laid
 * out on screen, and tapDelete presses a row's delete icon and returns the confirm dialog once it
 * shows. The test takes the dialog through a cancel, a confirm refused for lack of storage
 * permission, a confirm that removes a folder along with the folder inside it, and a last delete
 * that leaves the list empty.
 */
package com.evsatix.player.player.views.impl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsatix.player.TestSupport;
import com.evsatix.player.player.models.db.dao.PlayFolderDao;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.v.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayListDetailActivityTest {

  static PlayFolder save(String name, int type, PlayFolder parent) {
    PlayFolder folder = new PlayFolder();
    folder.setFolderName(name);
    folder.setFolderType(type);
    // A null parent gives a top-level folder with no folderId; a parent is only passed after its
    // own save, as the test does.
    folder.setFolderId(parent == null ? null : parent.getId());
    PlayFolderDao.getInstance().save(folder);
    return folder;
  }

  static List<String> rows(RecyclerView list) throws Exception {
    // Only children the RecyclerView has laid out are read, so rows past the screen edge are not
    // listed; the wait lets any pending layout finish first.
    TestSupport.waitFor(() -> !list.isLayoutRequested());
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_folder_name)).getText().toString());
    }
    return names;
  }

  static Dialog tapDelete(RecyclerView list, int row) throws Exception {
    list.getChildAt(row).findViewById(R.id.iv_folder_delete).performClick();
    TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void aFolderOfThePlayListIsDeletedAfterItsConfirm() throws Exception {
    PlayFolder trips = save("Trips", 1003, null);
    PlayFolder kids = save("Kids", 1003, trips);
    PlayFolder zoo = save("Zoo", 1102, kids);
    save("Alps", 1102, trips);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListDetailActivity.class)
        .putExtra(PlayListDetailActivity.EXTRA_PLAY_LIST, trips);
    PlayListDetailActivity activity = Robolectric.buildActivity(PlayListDetailActivity.class, intent).setup().get();
    RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_play_list);
    assertEquals("Trips", ((TextView) activity.findViewById(R.id.tv_play_list_name)).getText().toString());
    // Only the direct children of Trips are listed; Zoo sits inside Kids and does not appear.
    assertEquals(Arrays.asList("Kids", "Alps"), rows(list));

    Dialog dialog = tapDelete(list, 0);
    dialog.findViewById(R.id.hud_left).performClick();
    assertTrue(!dialog.isShowing());
    // Cancel closed the first dialog, so a fresh one is opened for the confirm.
    dialog = tapDelete(list, 0);
    dialog.findViewById(R.id.hud_right).performClick();
    // Without the storage permission the confirm only shows a toast and nothing is deleted.
    assertEquals(activity.getString(R.string.no_write_premission), ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList("Kids", "Alps"), rows(list));

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The refused confirm left this same dialog showing, so it is pressed again once the
    // permission is granted.
    dialog.findViewById(R.id.hud_right).performClick();
    assertTrue(!dialog.isShowing());
    assertEquals(Arrays.asList("Alps"), rows(list));
    // Deleting Kids also removed Zoo, the folder saved inside it.
    assertNull(PlayFolderDao.getInstance().queryById(kids.getId()));
    assertNull(PlayFolderDao.getInstance().queryById(zoo.getId()));

    // Deleting the last row, Alps, switches the screen to its empty view.
    tapDelete(list, 0).findViewById(R.id.hud_right).performClick();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_play_list_empty).getVisibility());
  }
}
