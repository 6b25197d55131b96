/*
 * Adapts the downloader's DownloadManager singleton to the DownloadModel interface: it reads the
 * manager's task list and deletes tasks one id at a time.
 */
package com.evsatix.player.own.models.impl;

import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.own.models.DownloadModel;

import java.util.List;

/**
 * Description: tasks in the download module
 */
public class DownloadModelImpl implements DownloadModel {

    @Override
    public List<DownloadTask> loadTasks() {
        return DownloadManager.getInstance().getTasks();
    }

    @Override
    public void deleteTasks(List<String> taskIds) {
        // An empty list deletes nothing. A null list makes the loop throw NullPointerException.
        for (String id : taskIds) {
            DownloadManager.getInstance().delete(id, true);
        }
    }
}
