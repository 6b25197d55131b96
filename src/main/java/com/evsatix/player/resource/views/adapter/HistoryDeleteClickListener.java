/*
 * Captures one history row's adapter and entry when the row is bound, so a later tap removes that
 * exact entry.
 */
package com.evsatix.player.resource.views.adapter;

import android.view.View;

import com.evsatix.player.bean.SearchHistroyBean;

/**
 * Deletes the row's history entry through the adapter's presenter.
 */
class HistoryDeleteClickListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;

    final SearchHistroyBean item;

    HistoryDeleteClickListener(SearchHistoryAdapter adapter, SearchHistroyBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The presenter is read from the adapter at tap time, so it must already be injected by
        // then.
        adapter.presenter.removeSearchHistory(item);
    }
}
