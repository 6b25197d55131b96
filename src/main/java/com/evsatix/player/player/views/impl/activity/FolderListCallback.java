/*
 * Scan callback that rebuilds the activity's shared folderList from scan results, which next and
 * previous navigation then step through. It keeps only folders whose type is 1102 and sorts them
 * by title in place with a selection sort. It then sets currentFolderIndex to the playing folder's
 * position. onStart and onError do nothing.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.base.models.db.entity.MediaSource;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.scan.callback.ScanCallback;

import java.util.List;

class FolderListCallback implements ScanCallback {
    final PlayerMainActivity activity;
    final PlayFolder folder;

    FolderListCallback(PlayerMainActivity activity, PlayFolder folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onScanned(List<PlayFolder> folders) {
        // A null result leaves the existing list and index as they were.
        if (null == folders) return;
        activity.folderList.clear();
        for (PlayFolder folder : folders) {
            if (folder.getFolderType() == 1102)
                activity.folderList.add(folder);
        }
        // selection sort by folder title
        if (activity.folderList.size() > 1) {
            for (int i = 0; i < activity.folderList.size() - 1; i++) {
                int t = i;
                for (int j = i + 1; j < activity.folderList.size(); j++) {
                    // Each pass finds the smallest title from i onward and swaps it into position
                    // i. For example, with titles b, a, c, pass 0 picks a at index 1 and yields a,
                    // b, c; pass 1 then swaps b with itself.
                    if (activity.folderTitleAt(t).compareTo(activity.folderTitleAt(j)) > 0) {
                        t = j;
                    }
                }
                PlayFolder f = activity.folderList.get(t);
                activity.folderList.set(t, activity.folderList.get(i));
                activity.folderList.set(i, f);
            }
        }
        // locate the folder being played in the sorted list
        if (activity.folderList.size() > 1) {
            for (int i = 0; i < activity.folderList.size(); i++) {
                // Folders are matched by the id of their first media item, so the playing folder
                // and each listed folder need at least one item. With a single folder, or when
                // nothing matches, currentFolderIndex keeps its previous value.
                if (folder.getMediaList().get(0).getId()
                        .equals(activity.folderList.get(i).getMediaList().get(0).getId())) {
                    activity.currentFolderIndex = i;
                    return;
                }
            }
        }

    }

    @Override
    public void onError(Throwable e) {
    }
}
