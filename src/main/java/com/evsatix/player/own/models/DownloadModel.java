package com.evsatix.player.own.models;

import com.evsatix.downloader.core.DownloadTask;

import java.util.List;

/**
 * List of download tasks
 */
public interface DownloadModel {

    List<DownloadTask> loadTasks();

    /**
     * Removes the tasks and their files.
     */
    void deleteTasks(List<String> taskIds);
}
