/*
 * Handles a tap on a download row by passing the item at the stored position to the adapter's
 * ItemClickListener, if one is set.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

class SearchDownloadClickListener implements View.OnClickListener {

    final SearchDownloadAdapter adapter;
    final int position;

    SearchDownloadClickListener(SearchDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The item is read from adapter.items at click time, so it comes from whatever list
            // setItems last installed.
            adapter.listener.itemClick(adapter.items.get(position));
        }
    }

}
