/*
 * Connects the search history list to the search result activity. An item click removes that entry
 * through the presenter. The result-changed signal toggles the delete-all label. onDeleteClick
 * fills the search box with the tapped entry and searches.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.player.views.adapter.SearchHistoryAdapter;

class SearchHistoryCallbacks implements SearchHistoryAdapter.SearchHistoryCallback {
    final SearchResultActivity activity;

    SearchHistoryCallbacks(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos, SearchHistroyBean bean) {
        activity.basePresenter.removeSearchHistory(bean);
    }

    @Override
    public void onResultChanged(Boolean show) {
        if (show) {
            activity.searchWordDeleteallTv.setVisibility(View.VISIBLE);
        } else {
            activity.searchWordDeleteallTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDeleteClick(View view) {
        // The adapter position indexes getVisibleHistory, so it must match the list the adapter
        // currently shows.
        RecyclerView.ViewHolder viewHolder = activity.searchWordRv.getChildViewHolder(view);
        activity.searchEdt.setText(((SearchHistroyBean) activity.searchWordAdapter.getVisibleHistory()
                .get(viewHolder.getAdapterPosition())).getContent().toString());
        // The search runs only if the text is non-blank after trimming, so an entry of spaces just
        // fills the box.
        if (activity.searchEdt.getText().toString().trim().length() > 0) {
            activity.doSearch();
        }
    }
}
