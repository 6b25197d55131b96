/*
 * Feeds a sectioned list from history groups: each group is one section, its title is the header
 * and its items are the rows. The list given to the constructor is read directly on every call,
 * not copied, so the caller's changes show once the view is told to redraw. Header and item
 * holders are created here and cast back on bind, so the create methods and the bind methods must
 * stay in step.
 */
package com.evsatix.player.player.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.player.models.db.entity.PlayHistoryEntity;
import com.evsatix.player.player.models.db.entity.PlayHistoryGroup;
import com.evsatix.player.player.util.stickyheaders.SectioningAdapter;
import com.evsatix.player.utils.TimeUtils;

import java.util.List;

/**
 * Play history in sections (Today, Yesterday, Earlier). Each row is tagged with its section title
 * and its path, which the row listeners match against the sections.
 */
public class PlayerHistoryAdapter extends SectioningAdapter {

    final List<PlayHistoryGroup> groups;
    final LayoutInflater inflater;

    public PlayerHistoryAdapter(List<PlayHistoryGroup> groups, Context context) {
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
    }

    public static class HistoryHeaderHolder extends SectioningAdapter.HeaderViewHolder {
        final TextView titleText;

        HistoryHeaderHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_history_title);
        }
    }

    public static class HistoryItemHolder extends SectioningAdapter.ItemViewHolder {
        public final View rootView;
        final TextView nameText;
        final TextView progressText;

        HistoryItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = (TextView) itemView.findViewById(R.id.tv_history_name);
            progressText = (TextView) itemView.findViewById(R.id.tv_history_progress);
        }
    }

    @Override
    public int getNumberOfSections() {
        return groups.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return groups.get(sectionIndex).items.size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HistoryHeaderHolder(inflater.inflate(R.layout.adapter_player_history_header, parent, false));
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new HistoryItemHolder(inflater.inflate(R.layout.adapter_player_history_item, parent, false));
    }

    /**
     * This cast holds only because onCreateHeaderViewHolder always returns a HistoryHeaderHolder.
     */
    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int sectionIndex) {
        ((HistoryHeaderHolder) holder).titleText.setText(groups.get(sectionIndex).title);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int sectionIndex, int itemIndex) {
        HistoryItemHolder itemHolder = (HistoryItemHolder) holder;
        // The indexes are expected to stay within getNumberOfSections and
        // getNumberOfItemsInSection of the same groups, since both are read from that list.
        PlayHistoryEntity entity = groups.get(sectionIndex).items.get(itemIndex);
        itemHolder.nameText.setText(entity.fileName);
        itemHolder.progressText.setText(TimeUtils.formatDuration(entity.seekTime) + " / " + TimeUtils.formatDuration(entity.totalTime));
        // The key named for the item index carries the play URI, and the key named for the section
        // index carries the section title. A row's listener therefore reads a URI and a title from
        // these tags, not indexes.
        itemHolder.rootView.setTag(R.id.sectioning_adapter_tag_key_itemIndex, entity.playUri);
        itemHolder.rootView.setTag(R.id.sectioning_adapter_tag_key_sectionIndex, groups.get(sectionIndex).title);
    }
}
