/*
 * Retry handler for the search screen's network error view: it hides the error layout, then
 * searches again if there is a query, or shows the empty state if not.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 设置重试点击事件
 *
 */
class SearchResultRetryListener implements View.OnClickListener {

    private final SearchResultActivity outer;

    SearchResultRetryListener(SearchResultActivity searchResultActivity) {
        this.outer = searchResultActivity;
    }

    @Override
    public void onClick(View v) {
        // Hidden first, so the error layout is gone in both branches.
        outer.errorNetLl.setVisibility(View.GONE);
        if (outer.searchEdt.getText().toString().trim().length() > 0) {
            outer.doSearch();
        } else {
            outer.searchEmpty.setVisibility(View.VISIBLE);
        }
    }
}
