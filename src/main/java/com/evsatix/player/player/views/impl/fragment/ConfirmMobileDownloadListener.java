/*
 * Click handler that queues one download after the user accepts mobile data, building a
 * DownloadEntity from the fragment's two selected beans.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.view.View;

import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.utils.DownloadManager;

/**
 * The user agreed to download over mobile data: the chosen file is queued.
 */
class ConfirmMobileDownloadListener implements View.OnClickListener {
    final HotVideoFragment fragment;

    ConfirmMobileDownloadListener(final HotVideoFragment hotVideoFragment) {
        fragment = hotVideoFragment;
    }

    @Override
    public void onClick(View v) {
        // Name, size, URL and destination id come from selectedDownloadBean, while the file id and
        // image come from selectedSearchBean, so both must be set on the fragment before this
        // click.
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(fragment.selectedDownloadBean.getUrl());
        entity.setFileName(fragment.selectedDownloadBean.getDestFileName());
        entity.setFileSize(fragment.selectedDownloadBean.getFileSize());
        entity.setDestFileId(fragment.selectedDownloadBean.getDestFileId());
        entity.setFileId(fragment.selectedSearchBean.getFileId());
        entity.setImgUrl(fragment.selectedSearchBean.getImgUrl());
        // The HUD is closed only after addTask has returned.
        DownloadManager.getInstance().addTask(entity, 0);
        fragment.progressHud.dismiss();
    }
}
