/*
 * Toggles a report reason on each tap. The tapped checkbox's tag is the reason key; it is added to
 * the owner's selected map when absent and removed when present, and the map's keys later form the
 * submitted reason list.
 */
package com.evsatix.player.player.util;

import android.support.v7.widget.RecyclerView;

class ReportItemClickListener extends RecyclerItemTouchListener {

    final ReportPanel owner;

    ReportItemClickListener(ReportPanel owner, RecyclerView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        String key = (String) ((ReportAdapter.ReportViewHolder) viewHolder).checkBox.getTag();
        if (owner.selectedReasons.containsKey(key)) {
            owner.selectedReasons.remove(key);
        } else {
            owner.selectedReasons.put(key, key);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
    }
}
