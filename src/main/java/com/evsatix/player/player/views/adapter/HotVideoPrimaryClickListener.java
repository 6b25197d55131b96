package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;

/**
 * Sends the main click to the adapter's item listener with the bound video.
 */
class HotVideoPrimaryClickListener implements View.OnClickListener { 
	
	final HotVideoAdapter adapter;
	final HotVideoBean video;
	
	HotVideoPrimaryClickListener(HotVideoAdapter adapter, HotVideoBean video) {
		this.adapter = adapter;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		adapter.videoListener.onItemClick(video);
	}
}
