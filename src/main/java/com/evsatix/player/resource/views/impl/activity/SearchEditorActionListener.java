/*
 * Keyboard action handler for the search box. The IME search action or an Enter key event starts a
 * search, but only when the trimmed query is not empty.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 键盘搜索/回车键的Action Listener
 *
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final SearchResultActivity outer;

    SearchEditorActionListener(SearchResultActivity searchResultActivity) {
        this.outer = searchResultActivity;

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // event is null for plain IME actions, so it is checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (outer.searchEdt.getText().toString().trim().length() > 0) {
                outer.doSearch();
            }
            // A blank query is still reported as handled, so the action is consumed; e.g. "  "
            // trims to empty and no search runs.
            handled = true;
        }
        return handled;
    }
}
