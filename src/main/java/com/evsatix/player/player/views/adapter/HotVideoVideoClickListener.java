/*
 * Forwards a row tap to the adapter's HotVideoItemListener with the position captured when the row
 * was bound.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;

class HotVideoVideoClickListener implements View.OnClickListener {

    final HotVideoVideoAdapter adapter;
    final int position;

    HotVideoVideoClickListener(HotVideoVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding is still used.
        adapter.listener.onItemClick(position);
    }

}
