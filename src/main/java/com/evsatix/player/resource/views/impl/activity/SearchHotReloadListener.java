/*
 * Click handler that asks the search activity's presenter to clear the search history; the clicked
 * view itself is not used.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;


class SearchHotReloadListener implements View.OnClickListener {

    private final SearchResultActivity outer;

    SearchHotReloadListener(SearchResultActivity searchResultActivity) {
        this.outer = searchResultActivity;
    }

    @Override
    public void onClick(View v) {
        outer.basePresenter.clearSearchHistory();
    }
}
