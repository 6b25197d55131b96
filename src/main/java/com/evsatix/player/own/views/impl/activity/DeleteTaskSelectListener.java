/*
 * Item click listener for the delete screen that toggles the tapped row's selection in the
 * activity's adapter, which then rebinds that row.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

import com.evsatix.common.adapter.recycler.RecyclerItemEvents;

class DeleteTaskSelectListener implements RecyclerItemEvents.ItemClickListener {
    final DownLoadDeleteTaskActivity activity;

    DeleteTaskSelectListener(DownLoadDeleteTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.adapter.toggleSelected(position);
    }
}
