package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;

/**
 * Sends the main click to the holder's item listener with the bound video.
 */
class HotVideoPrimaryClickListener implements View.OnClickListener { 
	
	final HotVideoViewHolder holder;
	final HotVideoBean video;
	
	HotVideoPrimaryClickListener(HotVideoViewHolder holder, HotVideoBean video) {
		this.holder = holder;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		holder.videoListener.onItemClick(video);
	}
}
