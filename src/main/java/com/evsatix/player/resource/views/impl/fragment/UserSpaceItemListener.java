/*
 * Routes taps from the user-space list adapter of a UserStationFragment. A folder tap starts
 * UserSpaceDetailActivity with the folder's file id and folder name, while a file tap opens the
 * fragment's play-detail dialog for that file.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.bean.UserSpaceFolderBean;
import com.evsatix.player.resource.views.adapter.UserSpaceAdapter;
import com.evsatix.player.resource.views.impl.activity.UserSpaceDetailActivity;

/**
 * A folder opens its own page; a file opens the play-detail dialog.
 */
class UserSpaceItemListener implements UserSpaceAdapter.UserSpaceItemListener {
	final UserStationFragment fragment;

	UserSpaceItemListener(UserStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onFolderClick(UserSpaceFolderBean folderBean) {
		UserSpaceDetailActivity.start(fragment.getActivity(), folderBean.getFileId(), folderBean.getFolderName());
	}

	@Override public void onFileClick(UserSpaceFileBean fileBean) {
		// Each file tap builds a new SearchDetailListener holding this listener and the tapped
		// file bean, so no listener is reused between taps.
		fragment.playDetailHud.show(fileBean.getFileId(), 2, SearchVideoBean.LOCATION_USERSPACE,
				new SearchDetailListener(this, fileBean), false);
	}
}
