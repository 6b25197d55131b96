/*
 * Maps flat RecyclerView positions onto sections, each a header followed by its items, using the
 * counts the subclass supplies. getItemCount rebuilds two parallel arrays, holding each section's
 * start position and item count, and every other lookup reads those arrays. Headers and items are
 * created and bound through the abstract hooks, with the item index made relative to its section.
 */
package com.evsatix.player.player.util.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter of sections, each a header row followed by its item rows. The section layout is kept
 * from the last count, so a section or item removed from the data can still be located when its
 * removal is notified.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Indexed by section; the start is the header's adapter position.
     */
    private int[] sectionStarts = new int[0];
    private int[] sectionSizes = new int[0];

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder holder, int sectionIndex);

    public abstract void onBindItemViewHolder(ItemViewHolder holder, int sectionIndex, int itemIndex);

    /**
     * For item counts 2, 0 and 3, the starts are 0, 3 and 4 and the total is 8: one row per header
     * plus the items.
     */
    private int buildSections() {
        int count = getNumberOfSections();
        sectionStarts = new int[count];
        sectionSizes = new int[count];
        int position = 0;
        for (int i = 0; i < count; i++) {
            sectionStarts[i] = position;
            sectionSizes[i] = getNumberOfItemsInSection(i);
            position += 1 + sectionSizes[i];
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return buildSections();
    }

    /**
     * The section of an adapter position, or -1 when out of range.
     */
    public int getSectionForAdapterPosition(int position) {
        // Walks back to the last section starting at or before the position. In the example, 6
        // falls in section 2 (rows 4 to 7), while 8 is past its end and gives -1.
        for (int i = sectionStarts.length - 1; i >= 0; i--) {
            if (position >= sectionStarts[i]) {
                return position <= sectionStarts[i] + sectionSizes[i] ? i : -1;
            }
        }
        return -1;
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        return sectionStarts[sectionIndex];
    }

    @Override
    public int getItemViewType(int position) {
        int section = getSectionForAdapterPosition(position);
        // A position is a header only when it equals its section's start.
        return position == sectionStarts[section] ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent) : onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int section = getSectionForAdapterPosition(position);
        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        } else {
            // Subtracts the start and the header row, so position 6 in section 2 is item 1.
            onBindItemViewHolder((ItemViewHolder) holder, section, position - sectionStarts[section] - 1);
        }
    }

    /**
     * Call after the section has left the data.
     */
    public void notifySectionRemoved(int sectionIndex) {
        // Read before the rebuild, which drops the section's entry and shifts the later ones.
        int start = sectionStarts[sectionIndex];
        int count = 1 + sectionSizes[sectionIndex];
        buildSections();
        notifyItemRangeRemoved(start, count);
    }

    /**
     * Call after the item has left the section's data.
     */
    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        // Computed from the old layout for the same reason; later starts shift down by one.
        int position = sectionStarts[sectionIndex] + 1 + itemIndex;
        buildSections();
        notifyItemRemoved(position);
    }
}
