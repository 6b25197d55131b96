/*
 * Confirm button of the delete-history dialog. It removes one entry from stored history and from
 * the activity's in-memory sections, then tells the adapter what changed.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

import com.evsatix.player.player.util.PlayHistoryHelper;

class DeleteHistoryItemListener implements View.OnClickListener {
    
        final HistoryItemClickListener parent;
        final int sectionIndex;
        final int itemIndex;
        
        DeleteHistoryItemListener(HistoryItemClickListener parent,int sectionIndex,int itemIndex) {
            this.parent = parent;
            this.sectionIndex= sectionIndex;
            this.itemIndex = itemIndex;
        }
        
        @Override
        public void onClick(View v) {
            // The id is read before the list removal below, because the indices point at this item
            // only until it is removed.
            PlayHistoryHelper.delete(parent.activity.sections.get(sectionIndex).items.get(itemIndex).getId());
            parent.activity.sections.get(sectionIndex).items.remove(itemIndex);
            // A section left empty is dropped as well; if no sections remain, the empty state is
            // shown instead of a section-removed notification.
            if (parent.activity.sections.get(sectionIndex).items.size() == 0) {
                parent.activity.sections.remove(sectionIndex);
                if (parent.activity.sections.size() == 0) {
                    parent.activity.setEmptyState(true);
                } else {
                    parent.activity.adapter.notifySectionRemoved(sectionIndex);
                }
            } else {
                parent.activity.adapter.notifySectionItemRemoved(sectionIndex, itemIndex);
            }
            parent.activity.dialog.dismiss();
        }
    }
