/*
 * Handles the play, download and share actions raised from the play-detail dialog for one
 * user-space file, acting on the fragment reached through outer. Play and download end in the
 * fragment's showVideoDetail and startDownload, after a mobile-network confirmation or a
 * storage-permission step. Share fetches the video detail by file id into PlayUrlCallback, and
 * does nothing when offline or when the file id is empty.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.Manifest;

import com.v.player.R;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.player.models.prefs.PermissionPromptStore;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;

class SearchDetailListener implements MoPlayDetailHUD.OnSearchListener {
	final UserSpaceItemListener outer;
	final UserSpaceFileBean fileBean;

	SearchDetailListener(UserSpaceItemListener outer, UserSpaceFileBean bean) {
		this.outer = outer;
		this.fileBean = bean;
	}

	@Override
	public void enterPlay(SearchVideoBean searchVideoBean) {
		// On a mobile connection playback waits for the confirm button of a two-button HUD; any
		// other network type opens the detail at once.
		if (NetworkUtils
				.getNetworkType(outer.fragment.getContext()) == NetworkUtils.NetworkType.NET_MOBILE) {
			outer.fragment.progressHud.showTwoButton(outer.fragment.getString(R.string.player_task_continue_bymobile),
					outer.fragment.getString(R.string.cancel), new MobilePlayCancelListener(this),
					outer.fragment.getString(R.string.confirm), new MobilePlayConfirmListener(this, searchVideoBean));
		} else {
			outer.fragment.showVideoDetail(searchVideoBean);
		}
	}

	@Override
	public void enterDownload(SearchVideoBean searchVideoBean, SearchVideoDownloadBean downloadBean) {
		// The beans are stored before the permission check, so startDownload can still use them
		// when the permission result arrives later.
		outer.fragment.downloadBean = downloadBean;
		outer.fragment.videoBean = searchVideoBean;
		if (!DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, outer.fragment.getContext())) {
			// The system request is made only once: after the prompted flag is saved, later
			// attempts without permission only show the tip.
			if (PermissionPromptStore.isPermissionPrompted()) {
				DownloadManager.showPermissionTip(outer.fragment.getContext());
			} else {
				DownloadManager
						.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, outer.fragment.getActivity(), outer
								.fragment.permissionRequestCode);
				PermissionPromptStore.setPermissionPrompted(true);
			}
		} else {
			outer.fragment.startDownload();
		}
	}

	@Override
	public void enterShare() {
		if (NetworkUtils.isNetworkAvailable(outer.fragment.getContext())) {
			String fileId = fileBean.getFileId();
			if (StringUtils.isNotEmpty(fileId)) {
				new UserSpaceManager().requestVideoDetail(fileId, SearchVideoBean.LOCATION_SEARCH, new
						PlayUrlCallback(this, fileId));
			}
		}
	}

	@Override
	public void searchDetailSuccess(SearchVideoBean searchVideoBean) {

	}
}
