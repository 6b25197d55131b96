/*
 * Hands a hot-search row tap to the adapter's listener with the bound position and the bean read
 * from the adapter's list at click time; skipped when no listener is set.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.SearchHotBean;

class HotItemClickListener implements View.OnClickListener {
	
	final SearchHotAdapter adapter;
	final int position;
	
	HotItemClickListener(SearchHotAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onItemClick(position, adapter.beans.get(position));
		}
	}
}
