/*
 * Confirm handler for a download on the folder detail page: it builds a DownloadEntity from the
 * download and video beans stored on the activity, queues it with DownloadManager and closes the
 * dialog.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.utils.DownloadManager;

/**
 * 下载的click listener
 *
 */
class UserSpaceDetailDownloadClickListener implements View.OnClickListener {

    private final UserSpaceDetailActivity outer;

    UserSpaceDetailDownloadClickListener(UserSpaceDetailActivity userSpaceDetailActivity) {
        this.outer = userSpaceDetailActivity;
    }

    @Override
    public void onClick(View v) {
        DownloadEntity mDownloadEntity = new DownloadEntity();
        // downloadBean and currentVideo must be set before this click, which
        // UserSpaceDetailSearchListener.enterDownload does; URL, name, size and target id come
        // from the download bean.
        mDownloadEntity.setUrl(outer.downloadBean.getUrl());
        mDownloadEntity.setFileName(outer.downloadBean.getDestFileName());
        mDownloadEntity.setFileSize(outer.downloadBean.getFileSize());
        mDownloadEntity.setDestFileId(outer.downloadBean.getDestFileId());
        // The source file id and image URL come from the video rather than from the download bean.
        mDownloadEntity.setFileId(outer.currentVideo.getFileId());
        mDownloadEntity.setImgUrl(outer.currentVideo.getImgUrl());
        DownloadManager.getInstance().addTask(mDownloadEntity, 0);
        outer.progressHud.dismiss();
    }
}
