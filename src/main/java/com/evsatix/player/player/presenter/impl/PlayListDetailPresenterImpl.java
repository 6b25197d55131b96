/*
 * Shows the folders of one play list and deletes folders from it. Both methods go through the
 * injected videoListModel rather than the constructor's model, so member injection must have run
 * first.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.impl.VideoListModelImpl;
import com.evsatix.player.player.models.impl.VideoModelImpl;
import com.evsatix.player.player.presenter.PlayListDetailPresenter;
import com.evsatix.player.player.views.PlayFolderListView;

import java.util.List;

import javax.inject.Inject;

public class PlayListDetailPresenterImpl extends BasePresenter<PlayFolderListView, VideoModelImpl>
        implements PlayListDetailPresenter {

    @Inject
    VideoListModelImpl videoListModel;

    @Inject
    public PlayListDetailPresenterImpl(VideoModelImpl model) {
        super(model);
    }

    @Override
    public void loadFolders(String playListId) {
        List<PlayFolder> folders = videoListModel.queryFolders(playListId);
        // The query still runs without a view; only the display is skipped.
        if (view == null) {
            return;
        }
        if (folders.isEmpty()) {
            view.showEmpty();
        } else {
            view.showFolders(folders);
        }
    }

    @Override
    public void deleteFolders(String playListId, List<PlayFolder> folders) {
        videoListModel.deleteFolders(playListId, folders);
        // Reloading right after the delete lets the view show the remaining folders, or its empty
        // state once the last one is gone.
        loadFolders(playListId);
    }
}
