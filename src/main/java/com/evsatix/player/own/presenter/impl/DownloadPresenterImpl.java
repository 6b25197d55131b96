/*
 * Shows the download list and switches single tasks between running and paused. The list comes
 * from the injected downloadModel, while start and pause go through the DownloadTaskModelImpl
 * given to the constructor. downloadModel must therefore be injected before loadTasks or toggle is
 * called.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.DownloadModelImpl;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.own.views.DownloadView;

import javax.inject.Inject;

/**
 * Description: download list
 */
public class DownloadPresenterImpl extends BasePresenter<DownloadView, DownloadTaskModelImpl> {
    /**
     * Filled by member injection after construction; the constructor alone leaves it null.
     */
    @Inject
    DownloadModelImpl downloadModel;

    public DownloadPresenterImpl(DownloadTaskModelImpl model) {
        super(model);
    }

    public void loadTasks() {
        if (view != null) {
            view.showTasks(downloadModel.loadTasks());
        }
    }

    /**
     * Pauses a task that is waiting or running, resumes one that is paused or failed.
     */
    public void toggle(DownloadTask task) {
        // Waiting and downloading tasks are paused; paused and failed tasks are started; a task in
        // any other state is left unchanged.
        if (task.getState() == DownloadTask.STATE_WAITING || task.getState() == DownloadTask.STATE_DOWNLOADING) {
            model.pause(task.getId());
        } else if (task.getState() == DownloadTask.STATE_PAUSED || task.getState() == DownloadTask.STATE_ERROR) {
            model.start(task.getId());
        }
        // The list is reloaded in every case, including states that neither branch handles.
        loadTasks();
    }
}
