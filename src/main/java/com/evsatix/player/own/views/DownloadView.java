/*
 * View contract for both download list screens, which receive tasks through showTasks.
 */
package com.evsatix.player.own.views;

import com.evsatix.downloader.core.DownloadTask;
import com.evsatix.player.base.view.BaseView;

import java.util.List;

/**
 * Download list
 */
public interface DownloadView extends BaseView {

    void showTasks(List<DownloadTask> tasks);
}
