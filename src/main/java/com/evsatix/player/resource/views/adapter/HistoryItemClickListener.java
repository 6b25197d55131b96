/*
 * Captures one history row's adapter and entry so a tap on the row passes that entry's text
 * upward.
 */
package com.evsatix.player.resource.views.adapter;

import android.view.View;

import com.evsatix.player.bean.SearchHistroyBean;

/**
 * Hands the row's keyword to the adapter's listener.
 */
class HistoryItemClickListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;

    final SearchHistroyBean item;

    HistoryItemClickListener(SearchHistoryAdapter adapter, SearchHistroyBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; with none set, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onHistoryClick(item.getContent());
        }
    }
}
