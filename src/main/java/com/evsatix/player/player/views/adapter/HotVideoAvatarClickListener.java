package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.utils.NetworkUtils;

/**
 * Avatar click does the same as the user-name click: open the user page if online.
 */
class HotVideoAvatarClickListener implements View.OnClickListener { 
	
	final HotVideoViewHolder holder;
	final HotVideoBean video;
	
	HotVideoAvatarClickListener(HotVideoViewHolder holder, HotVideoBean video) {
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
