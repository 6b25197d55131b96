/*
 * Click handler for the search button; it runs the activity's search only when the query, after
 * trimming whitespace, is not empty.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 搜索按钮式的Click listener
 *
 */
class SearchSubmitClickListener implements View.OnClickListener {

    private final SearchResultActivity outer;

    SearchSubmitClickListener(SearchResultActivity searchResultActivity) {
        this.outer = searchResultActivity;
    }

    @Override
    public void onClick(View v) {
        // A blank query such as "   " is ignored.
        if (outer.searchEdt.getText().toString().trim().length() > 0) {
            outer.doSearch();
        }
    }
}
