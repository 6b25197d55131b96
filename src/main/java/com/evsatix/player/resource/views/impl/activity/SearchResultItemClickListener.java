/*
 * Handles a tap on a search result: it opens the play-detail panel for that video, then fills in
 * the panel's file name and duration text.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.utils.TimeUtils;

/**
 * 设置条目点击监听
 *
 */
class SearchResultItemClickListener implements RecyclerItemEvents.ItemClickListener {

    final SearchResultActivity outer;

    SearchResultItemClickListener(SearchResultActivity searchResultActivity) {
        this.outer = searchResultActivity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The adapter item at the tapped position is cast to SearchVideoBean, so every item in
        // this adapter must be one.
        SearchVideoBean video = (SearchVideoBean) outer.resultAdapter.getItem(position);
        // show receives the file id, 0, the search location constant and a SearchDetailListener
        // bound to this listener and the tapped video.
        outer.playDetailHud.show(video.getFileId(), 0, SearchVideoBean.LOCATION_SEARCH, new SearchDetailListener(this, video));
        outer.playDetailHud.getFilenameTv().setText(video.getFileName());
        // Duration is multiplied by 1000L as a long before formatting, so large values do not
        // overflow int; e.g. 90 becomes 90000.
        outer.playDetailHud.getDuringTv().setText(TimeUtils.formatDuration(video.getDuration() * 1000L));

    }
}
