/*
 * Shows download tasks and deletes the chosen ones, reloading the list after every deletion.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenterImpl;
import com.evsatix.player.own.models.DownloadModel;
import com.evsatix.player.own.views.DownloadView;

import java.util.List;

public class DownLoadDeleteTaskPresenterImpl extends BasePresenterImpl<DownloadView, DownloadModel> {

    public DownLoadDeleteTaskPresenterImpl(DownloadModel model) {
        super(model);
    }

    public void loadTasks() {
        // Nothing is shown while no view is attached; the model is not queried in that case.
        if (view != null) {
            view.showTasks(model.loadTasks());
        }
    }

    public void deleteTasks(List<String> taskIds) {
        model.deleteTasks(taskIds);
        // The reload comes after the delete, so an attached view then shows the list without the
        // removed tasks.
        loadTasks();
    }
}
