package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;

/**
 * Second view that triggers the same video action as the primary click.
 */
class HotVideoSecondaryClickListener implements View.OnClickListener { 
	
	final HotVideoViewHolder holder;
	final HotVideoBean video;
	
	HotVideoSecondaryClickListener(HotVideoViewHolder holder, HotVideoBean video) {
		this.holder = holder;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		holder.videoListener.onItemClick(video);
	}
}
