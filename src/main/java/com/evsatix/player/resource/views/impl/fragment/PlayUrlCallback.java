/*
 * Fetches a video's detail so its link can be shared. onStart shows a loading HUD, and success
 * takes the first play URL and passes it with the file id to ShareHelper. PlayDismissCallback then
 * handles the HUD once sharing is done. On failure the HUD is dismissed only if the play-detail
 * dialog is not showing.
 */
package com.evsatix.player.resource.views.impl.fragment;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoPlayBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.util.ShareHelper;

import java.util.List;

class PlayUrlCallback extends ResultCallback {
	final SearchDetailListener parent;
	final String fileId;
	PlayUrlCallback(SearchDetailListener parent, String fileId) {
		this.parent = parent;
		this.fileId = fileId;
	}

	@Override
	public void onSuccessed(Object result) {
		this.playFirstUrl((SearchVideoBean) result);
	}

	@Override
	public void onFailed(Throwable e) {
		if (!parent.outer.fragment.playDetailHud.isShowing()) {
			parent.outer.fragment.progressHud.dismiss();
		}
	}

	@Override
	public void onStart() {
		parent.outer.fragment.progressHud.showLoading(parent.outer.fragment.getString(R.string.loading));
	}

	@Override
	public void onFinshed() {
	}

	@Override
	public void onNetError(String error) {
	}

	public void playFirstUrl(SearchVideoBean searchVideo) {
		List<SearchVideoPlayBean> videoBeen = searchVideo.getPlayUrl();
		// A null or empty play list shares nothing and leaves the loading HUD as it is.
		if (videoBeen != null && !videoBeen.isEmpty()) {
			SearchVideoPlayBean firstPlay = videoBeen.get(0);
			ShareHelper.getInstance().shareLink(parent.outer.fragment.getActivity(), firstPlay.getUrl(), fileId,
					new PlayDismissCallback(this));
		}
	}
}
