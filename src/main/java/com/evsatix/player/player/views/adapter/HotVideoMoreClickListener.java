package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;

/**
 * Hands the bound video to the holder's follow listener on a click of the follow button.
 */
class HotVideoMoreClickListener implements View.OnClickListener { 
	
	final HotVideoViewHolder holder;
	final HotVideoBean video;
	
	HotVideoMoreClickListener(HotVideoViewHolder holder, HotVideoBean video) {
		this.holder = holder;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		holder.followListener.onFollowClick(video);
	}
}
