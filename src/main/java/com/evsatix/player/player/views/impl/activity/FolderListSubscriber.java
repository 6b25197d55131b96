/*
 * Rx subscriber that does the same folderList rebuild as the scan callback, fed by a stream
 * instead. Each onNext passes the list to applyFolders, which filters to type 1102, sorts by title
 * and stores the playing folder's position in currentFolderIndex. Completion and errors are
 * ignored, so the list stays as last applied.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

import rx.Subscriber;

class FolderListSubscriber extends Subscriber<List<PlayFolder>> {
    final PlayerMainActivity activity;
    final PlayFolder folder;
    FolderListSubscriber(PlayerMainActivity activity,PlayFolder folder){
        this.activity = activity;
        this.folder = folder;
    }
    @Override
    public void onNext(List<PlayFolder> playFolders) {
        applyFolders(playFolders);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    public void applyFolders(List<PlayFolder> folders) {
        // Null emissions are skipped without clearing the list.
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
                    // In this selection sort, t tracks the index of the smallest title after i,
                    // and one swap per pass places it at i, so n folders take n-1 passes.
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
                // Here the first media items are compared with equals rather than by id, so
                // matching follows that entity's equals. Each folder needs at least one item, and
                // a lone folder leaves the index unchanged.
                if (folder.getMediaList().get(0).equals(activity.folderList.get(i).getMediaList().get(0))) {
                    activity.currentFolderIndex = i;
                    return;
                }
            }
        }
    }
}
