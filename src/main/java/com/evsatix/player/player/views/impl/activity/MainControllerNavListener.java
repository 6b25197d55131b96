/*
 * Handles the media controller's next and previous buttons. It moves currentFolderIndex through
 * the activity's sorted folderList and plays the chosen folder with a fresh PlayBean that keeps
 * the current type and source. If there is no folder in that direction, or the index is -1, it
 * shows a short toast instead.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.util.ZedMediaController;

class MainControllerNavListener implements ZedMediaController.NextPreListener {
    final PlayerMainActivity activity;

    MainControllerNavListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext() {
        // Example: with four folders, next from index 2 plays index 3, while next from index 3
        // shows play_no_next.
        if (activity.folderList.size() > 0 && activity.currentFolderIndex != -1 &&
                activity.currentFolderIndex + 1 < activity.folderList.size()) {
            activity.currentFolderIndex = activity.currentFolderIndex + 1;
            activity.playBean = new PlayBean(activity.playBean.getType(), activity.playBean.getSource(), activity.folderList.get(activity.currentFolderIndex));
            activity.playCachedVideo();
        } else {
            Toast.makeText(activity, activity.getString(R.string.play_no_next), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPrevious() {
        // Previous from index 0 shows play_no_pre. The index only changes when a folder is
        // actually going to be played.
        if (activity.folderList.size() > 0 && activity.currentFolderIndex != -1 &&
                activity.currentFolderIndex - 1 >= 0) {
            activity.currentFolderIndex = activity.currentFolderIndex - 1;
            activity.playBean = new PlayBean(activity.playBean.getType(), activity.playBean.getSource(), activity.folderList.get(activity.currentFolderIndex));
            activity.playCachedVideo();
        } else {
            Toast.makeText(activity, activity.getString(R.string.play_no_pre), Toast.LENGTH_SHORT).show();
        }
    }
}
