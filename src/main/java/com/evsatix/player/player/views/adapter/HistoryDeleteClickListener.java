/*
 * Reports a tap to the history adapter's callback as onItemClick, with the bound position and the
 * entry read from the visible list at click time; does nothing without a callback.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

import com.evsatix.player.bean.SearchHistroyBean;

class HistoryDeleteClickListener implements View.OnClickListener { 
	
	final SearchHistoryAdapter adapter;
	final int position;
	
	HistoryDeleteClickListener(SearchHistoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
		
	}
	
	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onItemClick(position, adapter.visibleHistory.get(position));
		}
	}
}
