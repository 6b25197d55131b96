/*
 * Lists play folders for a move screen and creates new ones. loadFolders remembers the requested
 * showType so that createFolder can reload with it after a successful create; a failed create
 * calls the view's showLoading instead.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.impl.MoveModelImpl;
import com.evsatix.player.player.models.impl.VideoListModelImpl;
import com.evsatix.player.player.models.impl.VideoModelImpl;
import com.evsatix.player.player.presenter.MovePresenter;
import com.evsatix.player.player.views.PlayFolderListView;

import java.util.List;

import javax.inject.Inject;

public class MovePresenterImpl extends BasePresenter<PlayFolderListView, MoveModelImpl> implements MovePresenter {

    @Inject
    VideoListModelImpl videoListModel;

    @Inject
    VideoModelImpl videoModel;

    private int showType;

    @Inject
    public MovePresenterImpl(MoveModelImpl model) {
        super(model);
    }

    @Override
    public void loadFolders(int showType) {
        this.showType = showType;
        // The query runs even when no view is attached, and the isEmpty check below needs the
        // model to return a non-null list.
        List<PlayFolder> folders = model.queryAllFolders();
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
    public void createFolder(PlayFolder folder) {
        if (model.createFolder(folder)) {
            // Before any loadFolders call the stored showType is still 0.
            loadFolders(showType);
        } else if (view != null) {
            view.showLoading();
        }
    }
}
