/*
 * Click handler for the clear control of the search screen: it replaces the text in the activity's
 * search box with an empty string.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

/**
 * 设置清除文本的事件
 *
 */
class SearchClearListener implements View.OnClickListener {

    private final SearchResultActivity outer;

    SearchClearListener(SearchResultActivity searchResultActivity) {
        this.outer = searchResultActivity;
    }

    @Override
    public void onClick(View v) {
        outer.searchEdt.setText("");
    }
}
