/*
 * Routes taps in the user space list: a folder opens the folder detail activity, and a file opens
 * the play-detail panel with a listener that can play or download it.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.bean.UserSpaceFolderBean;
import com.evsatix.player.resource.views.adapter.UserSpaceAdapter;

/**
 * 条目response onclick listener
 *
 */
class UserSpaceItemClickListener implements UserSpaceAdapter.UserSpaceItemListener {

	final UserSpaceActivity outer;

	UserSpaceItemClickListener(UserSpaceActivity userSpaceActivity) {
		this.outer = userSpaceActivity;
	}

	@Override
	public void onFolderClick(UserSpaceFolderBean folderBean) {
		UserSpaceDetailActivity.start(outer, folderBean.getFileId(), folderBean.getFolderName());
	}

	@Override
	public void onFileClick(UserSpaceFileBean videoInfoBean) {
		// The search listener keeps this object, so its callbacks reach the activity through
		// outer.outer.
		outer.playDetailHud.show(videoInfoBean.getFileId(), 2, SearchVideoBean.LOCATION_USERSPACE, new UserSpaceSearchListener(this), false);
	}
}
