/*
 * Reports a tap on a history row to the adapter's callback as onDeleteClick, passing the row view
 * given at creation; does nothing when no callback is set.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

class HistoryViewClickListener implements View.OnClickListener {
	
	final SearchHistoryAdapter adapter;
	final View view;
	
	HistoryViewClickListener(SearchHistoryAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
		
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onDeleteClick(view);
		}
	}
}
