package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;

/**
 * Hands a tap on an event row's cover to the adapter's item listener with the bound video.
 */
class HotVideoEventClickListener implements View.OnClickListener { 
	
	final HotVideoAdapter adapter;
	final HotVideoBean video;
	
	HotVideoEventClickListener(HotVideoAdapter adapter, HotVideoBean video) {
		this.adapter = adapter;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		adapter.videoListener.onItemClick(video);
	}
}
