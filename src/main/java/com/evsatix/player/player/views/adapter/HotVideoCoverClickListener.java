package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;

/**
 * Hands a tap on a video row's cover to the adapter's item listener with the bound video.
 */
class HotVideoCoverClickListener implements View.OnClickListener { 
	
	final HotVideoAdapter adapter;
	final HotVideoBean video;
	
	HotVideoCoverClickListener(HotVideoAdapter adapter, HotVideoBean video) {
		this.adapter = adapter;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		adapter.videoListener.onItemClick(video);
	}
}
