/*
 * Starts a download once the user agrees to use mobile data. It builds a download entity from the
 * chosen source and the video, queues it with the download manager, then dismisses the warning
 * dialog held on the panel.
 */
package com.evsatix.player.player.util;

import android.view.View;

import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.utils.DownloadManager;

class ConfirmDownloadClickListener implements View.OnClickListener {

    final DownloadItemClickListener owner;
    final SearchVideoDownloadBean bean;

    ConfirmDownloadClickListener(DownloadItemClickListener owner, SearchVideoDownloadBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(bean.getUrl());
        entity.setFileName(bean.getDestFileName());
        entity.setFileSize(bean.getFileSize());
        entity.setDestFileId(bean.getDestFileId());
        // File id and image come from the video bean on the owner; URL, name, size and destination
        // id come from the chosen source entry.
        entity.setFileId(owner.bean.getFileId());
        entity.setImgUrl(owner.bean.getImgUrl());
        DownloadManager.getInstance().addTask(entity, 0);

        owner.panel.hud.dismiss();
    }
}
