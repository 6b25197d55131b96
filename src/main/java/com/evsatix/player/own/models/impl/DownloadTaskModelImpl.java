package com.evsatix.player.own.models.impl;

import com.evsatix.downloader.core.DownloadManager;

/**
 * Description: starts and pauses download tasks
 */
public class DownloadTaskModelImpl {

    /**
     * Resumes a paused or failed task.
     */
    public void start(String taskId) {
        DownloadManager.getInstance().start(taskId);
    }

    public void pause(String taskId) {
        DownloadManager.getInstance().pause(taskId);
    }
}
