/*
 * At tap time, reads the fragment's chosen downloadBean and videoBean, copies download fields from
 * the first and file id and image from the second into a new entity, and hands it to the shared
 * DownloadManager.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.view.View;

import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.utils.DownloadManager;

/**
 * Confirms the download over mobile data: queues the task, then closes the prompt.
 */
class MobileDownloadContinueListener implements View.OnClickListener {
	final UserStationFragment fragment;

	MobileDownloadContinueListener(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onClick(View v) {
		// Both beans must be non-null when the prompt is tapped, since nothing here checks them.
		DownloadEntity entity = new DownloadEntity();
		entity.setUrl(fragment.downloadBean.getUrl());
		entity.setFileName(fragment.downloadBean.getDestFileName());
		entity.setFileSize(fragment.downloadBean.getFileSize());
		entity.setDestFileId(fragment.downloadBean.getDestFileId());
		entity.setFileId(fragment.videoBean.getFileId());
		entity.setImgUrl(fragment.videoBean.getImgUrl());
		DownloadManager.getInstance().addTask(entity, 0);
		fragment.progressHud.dismiss();
	}
}
