/*
 * On a tap, asks the adapter to open the space of the bound video's user id, but only when
 * NetworkUtils reports a network for the adapter's context; otherwise the tap does nothing.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.utils.NetworkUtils;

class HotVideoAvatarClickListener implements View.OnClickListener { 
	
	final HotVideoAdapter adapter;
	final HotVideoBean video;
	
	HotVideoAvatarClickListener(HotVideoAdapter adapter, HotVideoBean video) {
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
