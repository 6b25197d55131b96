/*
 * On a tap, asks the adapter to open the space for the bound video's user id, only if NetworkUtils
 * reports a network for the adapter's context; with no network the tap is ignored.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.utils.NetworkUtils;

class HotVideoUserClickListener implements View.OnClickListener { 
	
	final HotVideoAdapter adapter;
	final HotVideoBean video;
	
	HotVideoUserClickListener(HotVideoAdapter adapter, HotVideoBean video) {
		this.adapter = adapter;
		this.video = video;
		
	}
	
	@Override
	public void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable((adapter.context))) {
			adapter.openUserSpace(video.getUserId());
		}
	}
}
