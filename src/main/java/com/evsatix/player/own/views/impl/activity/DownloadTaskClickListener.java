/*
 * Handles taps on the download list. The tapped task is read from the activity's adapter by
 * position; an unfinished task goes to the presenter's toggle, while a finished one is wrapped in
 * a one-video folder and handed to the player inside a PlayBean.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.base.models.db.entity.MediaSource;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.scan.entity.CacheVideoEntity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished download plays (type 10118); any other one pauses or resumes.
 */
class DownloadTaskClickListener implements RecyclerItemEvents.ItemClickListener {
    final DownLoadMainActivity activity;

    DownloadTaskClickListener(DownLoadMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        DownloadTask task = activity.adapter.getItem(position);
        // Any state other than STATE_COMPLETED counts as unfinished, and the method returns
        // without building anything for the player.
        if (task.getState() != DownloadTask.STATE_COMPLETED) {
            activity.presenter.toggle(task);
            return;
        }
        // The downloaded file becomes the only entry of a folder, so the player receives the same
        // folder shape as for other sources; the entity must be a MediaSource to go into this
        // list.
        CacheVideoEntity video = new CacheVideoEntity();
        video.setPath(task.getFilePath());
        video.setName(task.getFileName());
        List<MediaSource> media = new ArrayList<>();
        media.add(video);
        PlayFolder folder = new PlayFolder();
        // Folder name and path are taken from the file itself, not from a directory.
        folder.setFolderName(task.getFileName());
        folder.setFolderType(1102);
        folder.setPath(task.getFilePath());
        folder.setMediaList(media);
        Intent intent = new Intent(activity, PlayerMainActivity.class);
        // The extra key is spelled as it stands; PrivateVideoClickListener uses the same string.
        intent.putExtra("extar_video", new PlayBean(PlayBean.TYPE_DOWNLOAD, folder));
        activity.startActivity(intent);
    }
}
