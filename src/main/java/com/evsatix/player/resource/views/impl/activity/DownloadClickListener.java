/*
 * Builds a download record from the download and video beans the activity stored earlier, queues
 * it with the shared download manager, then removes the video's keyword through the presenter and
 * closes the dialog.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.utils.DownloadManager;

class DownloadClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    DownloadClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // activity.downloadBean and activity.videoBean must already be set, as
        // SearchDetailListener.enterDownload does, or these getters throw on null.
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(activity.downloadBean.getUrl());
        entity.setFileName(activity.downloadBean.getDestFileName());
        entity.setFileSize(activity.downloadBean.getFileSize());
        entity.setDestFileId(activity.downloadBean.getDestFileId());
        entity.setFileId(activity.videoBean.getFileId());
        entity.setImgUrl(activity.videoBean.getImgUrl());
        DownloadManager.getInstance().addTask(entity, 0);

        activity.basePresenter.removeSearchKeyword(
                activity.videoBean.getFileId());
        activity.loadingHud.dismiss();
    }
}
