/*
 * On a tap, passes the position and video captured when the row was bound to the filter adapter's
 * listener. If no listener is set, the tap is ignored.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.SearchVideoBean;

class VideoClickListener implements View.OnClickListener {
	
	final SearchResultFilterAdapter adapter;
	final int position;
	final SearchVideoBean video;
	
	VideoClickListener(SearchResultFilterAdapter adapter, int position, SearchVideoBean video) {
		this.adapter = adapter;
		this.position = position;
		this.video = video;
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onItemClick(position, video);
		}
	}
}
