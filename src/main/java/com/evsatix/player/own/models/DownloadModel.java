package com.evsatix.player.own.models;

import com.evsatix.downloader.core.DownloadTask;

import java.util.List;

/**
 * 下载任务列表
 */
public interface DownloadModel {

    List<DownloadTask> loadTasks();

    /**
     * Removes the tasks and their files.
     */
    void deleteTasks(List<String> taskIds);
}
