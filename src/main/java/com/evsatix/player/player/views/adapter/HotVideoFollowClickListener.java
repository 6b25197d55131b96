package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;

/**
 * Hands the bound video to the adapter's follow listener on a click of the follow button.
 */
class HotVideoFollowClickListener implements View.OnClickListener { 
	
	final HotVideoAdapter adapter;
	final HotVideoBean video;
	
	HotVideoFollowClickListener(HotVideoAdapter adapter, HotVideoBean video) {
		this.adapter = adapter;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		adapter.followListener.onFollowClick(video);
	}
}
