package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.utils.NetworkUtils;

/**
 * Opens the uploader's page only when a network is available; otherwise the click is ignored.
 */
class HotVideoUserClickListener implements View.OnClickListener { 
	
	final HotVideoViewHolder holder;
	final HotVideoBean video;
	
	HotVideoUserClickListener(HotVideoViewHolder holder, HotVideoBean video) {
		this.holder = holder;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable((holder.context))) {
			holder.openUserSpace(video.getUserId());
		}
	}
}
