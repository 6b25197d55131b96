/*
 * Shows the videos of the private space and stores their play positions. loadFolders asks the
 * model for top-level folders on the io scheduler and passes the result to the view on the main
 * thread. updatePlayFolder writes positions synchronously on the calling thread.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.own.views.PrivateScopeView;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.impl.VideoListModelImpl;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: videos in the private space; the player also uses it to save play positions of private videos
 */
public class PrivateScopePresenterImpl extends BasePresenter<PrivateScopeView, PrivateScopeModelImpl> {
    @Inject
    VideoListModelImpl videoListModel;

    public PrivateScopePresenterImpl(PrivateScopeModelImpl model) {
        super(model);
    }

    public void loadFolders() {
        // null selects the top-level folders, which are the ones the screen shows.
        model.loadFolders(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PlayFolder>>() {
                    @Override
                    public void call(List<PlayFolder> folders) {
                        // The view may have been detached by the time the scan finishes, in which
                        // case the result is dropped.
                        if (view != null) {
                            view.showFolders(folders);
                        }
                    }
                });
    }

    public void updatePlayFolder(PlayFolder folder) {
        // Only the play positions of the folder's media are saved; other fields of the folder are
        // not written.
        model.savePlayPosition(folder);
    }
}
